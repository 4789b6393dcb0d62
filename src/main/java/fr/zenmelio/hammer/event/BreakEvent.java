package fr.zenmelio.hammer.event;

import fr.zenmelio.hammer.main.Main;
import fr.zenmelio.hammer.utils.Data;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * With a hammer in the main hand, breaks the other blocks of its square around the broken block,
 * across the face that the player last clicked.
 */
public class BreakEvent implements Listener {

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {

		ItemStack item = e.getPlayer().getInventory().getItemInMainHand();
		ItemMeta meta = item.getItemMeta();
		BlockFace face = Main.getInstance().getPlayerInteractHandler().getBlockFace(e.getPlayer());

		// An empty hand or an item without a name breaks the one block.
		if (meta == null || meta.getDisplayName() == null) {
			return;
		}

		for (Data hammer : Data.values()) {

			if (!meta.getDisplayName().equals(Main.getInstance().getHammerName(hammer))) {
				continue;
			}

			int half = hammer.getDimension() / 2;

			for (int a = -half; a <= half; a++) {
				for (int b = -half; b <= half; b++) {

					// UP or DOWN: the x-z plane; NORTH or SOUTH: x-y; EAST or WEST: z-y.
					Block block = face == BlockFace.UP || face == BlockFace.DOWN ? e.getBlock().getRelative(a, 0, b)
							: face == BlockFace.NORTH || face == BlockFace.SOUTH ? e.getBlock().getRelative(a, b, 0)
							: e.getBlock().getRelative(0, b, a);

					// The broken block itself is left to the server.
					if (a != 0 || b != 0) {
						block.breakNaturally(item);
					}

				}
			}

			return;

		}

	}

}
