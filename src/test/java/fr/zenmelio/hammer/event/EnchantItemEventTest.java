/*
 * Puts an IronHammer in slot 0 and a plain iron pickaxe in slot 1, then tries both at the
 * enchanting table and the anvil, checking the logged outcomes in order.
 */
package fr.zenmelio.hammer.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnchantItemEventTest {

	@TempDir
	File folder;

	@Test
	void aHammerIsRefusedAtTheTableAndTheAnvilAndAPlainPickaxeIsNot() throws IOException {
		Server server = new Server(folder);
		server.load(new File("target/classes"));
		server.run("op");
		server.run("/Ham_Give IronHammer");
		server.player.getInventory().setItem(1, new ItemStack(Material.IRON_PICKAXE));

		server.log.clear();
		server.run("enchant");
		server.run("anvil");
		// A click on the hammer's own input slot 0 is let through; only the click on result slot 2
		// above is cancelled.
		server.anvil(0);
		server.run("hold 1");
		server.run("enchant");
		server.run("anvil");
		assertEquals(List.of("Table d'enchantement : offre annulée", "Enclume : clic annulé", "Enclume : clic accepté",
				"Table d'enchantement : enchantements proposés", "Enclume : Steve prend le résultat"), server.log);
	}

}
