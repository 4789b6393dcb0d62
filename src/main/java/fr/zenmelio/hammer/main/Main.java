/*
 * Plugin entry point: enabling stores the shared instance, prepares the config files, sets up the
 * interact handler, registers the block-break and enchant listeners and two commands, then loads
 * the hammer definitions and turns them into crafting recipes. It also reads each hammer's name
 * and speed-display format from the main config.
 */
package fr.zenmelio.hammer.main;

import fr.zenmelio.hammer.Handler.PlayerInteractHandler;
import fr.zenmelio.hammer.commandes.GiveCommands;
import fr.zenmelio.hammer.commandes.ReloadCommand;
import fr.zenmelio.hammer.config.Config;
import fr.zenmelio.hammer.config.CraftConfig;
import fr.zenmelio.hammer.config.Hammer;
import fr.zenmelio.hammer.craft.CraftHammer;
import fr.zenmelio.hammer.event.BreakEvent;
import fr.zenmelio.hammer.event.EnchantItemEvent;
import fr.zenmelio.hammer.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;
	private static PlayerInteractHandler handlerPlayerInteract;

	public static Main getInstance() {

		return instance;

	}

	@Override
	public void onEnable() {

		// Set first: the Data enum and the recipe loader call getInstance(), and would get null
		// before this.
		instance = this;

		saveDefaultConfig();

		Config.setup();

		CraftConfig.setup();

		handlerPlayerInteract = new PlayerInteractHandler();
		handlerPlayerInteract.Init(this);

		// events

		getServer().getPluginManager().registerEvents(new BreakEvent(), this);
		getServer().getPluginManager().registerEvents(new EnchantItemEvent(), this);

		// commands

		getCommand("Ham_Reload").setExecutor(new ReloadCommand());
		getCommand("Ham_Give").setExecutor(new GiveCommands());

		// Must run before loadCraft, which iterates the hammer section names and items that this
		// fills.
		Hammer.loadAllConfigHammer();
		
		CraftHammer.loadCraft();

	}

	@Override
	public void onDisable() {

	}

	public PlayerInteractHandler getPlayerInteractHandler() {

		return handlerPlayerInteract;

	}

	public String getHammerName(Data hammer) {

		// The key comes from the constant name, so Data.IronHammer reads "Hammer.IronHammer.Name".
		return getConfig().getString("Hammer." + hammer.toString() + ".Name");

	}

	/**
	 * The number takes the placeholder's place. For example, "&7%Vitesse% blocs/s" with 5 gives
	 * "§75 blocs/s". Returns null if the placeholder is absent.
	 */
	public String getHammerVitesseFormat(String sectionName, int Vitesse) {

		String format = getConfig().getString("Hammer." + sectionName + ".Vitesse.format");

		if (!format.contains("%Vitesse%")) {

			Bukkit.getConsoleSender().sendMessage("§cLe Format de la vitesse du Hammer : " + sectionName + " n'est pas valide !");
			return null;

		}

		// Colour conversion comes after substitution and turns every '&' in the format into '§'.
		return format.replace("%Vitesse%", String.valueOf(Vitesse)).replace('&', '§');

	}

}
