// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** A plug-in, set up by the server from its plugin.yml before onEnable. */
public abstract class JavaPlugin {

	private Server server;
	private File dataFolder;
	private URLClassLoader loader;
	private Map<String, Command> commands;
	private FileConfiguration config;

	public final void init(Server server, File dataFolder, URLClassLoader loader, Map<String, Command> commands) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return dataFolder.getName();
	}

	public Server getServer() {
		return server;
	}

	/** plugins/<name> */
	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml again into a new configuration. */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Copies the jar's config.yml into the data folder when none is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = loader.findResource("config.yml").openStream()) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
