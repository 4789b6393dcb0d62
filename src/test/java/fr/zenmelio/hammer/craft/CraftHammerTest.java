/*
 * Loads the plug-in over a HammerCraft.yml that holds only an active DiamondHammer recipe. It then
 * checks the file and tries grids through the Server's craft verb.
 */
package fr.zenmelio.hammer.craft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CraftHammerTest {

	@TempDir
	File folder;

	@Test
	void anActiveRecipeCraftsItsHammerAndNoOtherGridDoes() throws IOException {
		File data = new File(folder, "plugins/Hammer");
		data.mkdirs();
		File file = new File(data, "HammerCraft.yml");
		Files.writeString(file.toPath(), String.join("\n",
				"Craft:",
				"  DiamondHammer:",
				"    format: {colonne1: DDD, colonne2: ' S', colonne3: ' S'}",
				"    Type: {D: DIAMOND, S: STICK}",
				"    Active: true"));

		Server server = new Server(folder);
		server.load(new File("target/classes"));
		assertTrue(server.log.contains("§a[Craft(s) activer] : §e[DiamondHammer]"));
		FileConfiguration craft = YamlConfiguration.loadConfiguration(file);
		assertEquals("DDD", craft.getString("Craft.DiamondHammer.format.colonne1"));
		// The load keeps the given shape and adds the missing hammers' recipes as disabled, as
		// StoneHammer's shows.
		assertEquals(false, craft.get("Craft.StoneHammer.Active"));

		server.log.clear();
		// Cells run row by row: DDD on top, then a stick in the middle column of each of the two
		// rows below, which is the recipe's shape.
		server.run("craft DIAMOND DIAMOND DIAMOND AIR STICK AIR AIR STICK AIR");
		// One diamond short of the shape, so this grid matches no recipe.
		server.run("craft DIAMOND DIAMOND AIR AIR STICK AIR AIR STICK AIR");
		server.run("craft COBBLESTONE COBBLESTONE COBBLESTONE COBBLESTONE COBBLESTONE COBBLESTONE AIR STICK AIR");
		assertEquals("Hammer en Diamant", server.player.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertEquals(List.of("Craft : aucune recette ne correspond", "Craft : aucune recette ne correspond"), server.log.subList(1, 3));
	}

}
