/*
 * Exercises the plug-in's give and reload commands on one Server shared by both tests. The plug-in
 * is loaded once from its compiled classes in target/classes, and each test starts with slot 0
 * empty and the log cleared. Steve's operator state carries over from whichever test ran before,
 * so each test sets it itself before relying on it.
 */
package fr.zenmelio.hammer.commandes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {

	@TempDir
	static File folder;
	static Server server;

	@BeforeAll
	static void start() throws IOException {
		server = new Server(folder);
		server.load(new File("target/classes"));
	}

	@BeforeEach
	void emptyFirstSlot() {
		server.player.getInventory().setItem(0, null);
		server.log.clear();
	}

	@Test
	void giveHandsTheHammerToAnOperatorOnlyAndAnswersAnUnknownName() {
		server.run("deop");
		server.run("/Ham_Give DiamondHammer");
		assertNull(server.player.getInventory().getItem(0));

		server.run("op");
		// The name is typed in lower case here and still gives the DiamondHammer item.
		server.run("/Ham_Give diamondhammer");
		ItemStack item = server.player.getInventory().getItem(0);
		ItemMeta meta = item.getItemMeta();
		assertEquals(Material.DIAMOND_PICKAXE, item.getType());
		assertEquals("Hammer en Diamant", meta.getDisplayName());
		// The speed of 4 in the second lore line matches the DIG_SPEED level checked below.
		assertEquals(List.of("§7--------------------", "§3Vitesse : 4", "§7--------------------", "§e3x3"), meta.getLore());
		assertEquals(Map.of(Enchantment.DIG_SPEED, 4), meta.getEnchants());
		assertEquals(EnumSet.of(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_POTION_EFFECTS), meta.getItemFlags());

		server.run("/Ham_Give Foo");
		// An unknown name yields the error and then the usage, both sent to Steve and so prefixed
		// [Steve]; the usage line appears because the command returned false to the Server.
		assertTrue(server.log.containsAll(List.of("[Steve] §cLe Hammer : Foo n'existe pas", "[Steve] /Ham_Give <hammer>")));

		// Without the leading slash the console sends it, and only a player can receive a hammer.
		server.run("Ham_Give StoneHammer");
		assertTrue(server.log.contains("§cSeul un joueur peut recevoir un Hammer !"));
	}

	@Test
	void reloadReadsTheEditedHammerWithPermissionOnly() throws IOException {
		File file = new File(folder, "plugins/Hammer/config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set("Hammer.StoneHammer.Name", "Marteau de Pierre");
		config.set("Hammer.StoneHammer.Vitesse.vitesse", 5);
		config.set("Hammer.StoneHammer.Vitesse.format", "&3%Vitesse% blocs/s");
		// Edits the file that the first load wrote, so the reload below must pick up the new name,
		// speed and format.
		config.save(file);

		server.run("Ham_Reload");
		server.run("op");
		server.run("/Ham_Give StoneHammer");
		assertTrue(server.log.contains("§aLe reload a été éffectué avec succés !"));
		ItemMeta meta = server.player.getInventory().getItem(0).getItemMeta();
		assertEquals("Marteau de Pierre", meta.getDisplayName());
		// The & code becomes § and %Vitesse% becomes 5 in the second lore line.
		assertEquals("§35 blocs/s", meta.getLore().get(1));

		server.run("deop");
		server.run("/Ham_Reload");
		assertTrue(server.log.contains("[Steve] §cVous n'avez pas la permission pour éfféctuée cette commande !"));
	}

}
