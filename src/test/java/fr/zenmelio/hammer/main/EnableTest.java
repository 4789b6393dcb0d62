/*
 * Loads the plug-in into an empty folder and checks the files it writes: five hammers in
 * config.yml, in a fixed order, and one disabled recipe for each in HammerCraft.yml.
 */
package fr.zenmelio.hammer.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnableTest {

	@TempDir
	File folder;

	@Test
	void anEmptyDataFolderGetsTheFiveHammersAndADisabledRecipeForEach() throws IOException {
		Server server = new Server(folder);
		server.load(new File("target/classes"));

		List<String> hammers = List.of("StoneHammer", "IronHammer", "GoldenHammer", "DiamondHammer", "NetheriteHammer");
		// The list's toString gives the bracketed, comma-separated form that the log line uses.
		assertTrue(server.log.contains("§a[Hammer(s)] : §e" + hammers));
		assertTrue(server.log.contains("§a[Craft(s) activer] : §e[]"));
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "plugins/Hammer/config.yml"));
		FileConfiguration craft = YamlConfiguration.loadConfiguration(new File(folder, "plugins/Hammer/HammerCraft.yml"));
		// Compares as lists, so the order of the keys in the file matters too.
		assertEquals(hammers, List.copyOf(config.getConfigurationSection("Hammer").getKeys(false)));
		for (String hammer : hammers) {
			assertEquals(false, craft.get("Craft." + hammer + ".Active"));
			assertEquals("333", craft.getString("Craft." + hammer + ".format.colonne1"));
		}
	}

}
