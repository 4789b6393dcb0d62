// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEvent extends Event {

	private final Player player;
	private final BlockFace blockFace;

	public PlayerInteractEvent(Player player, BlockFace blockFace) {
		this.player = player;
		this.blockFace = blockFace;
	}

	public Player getPlayer() {
		return player;
	}

	public BlockFace getBlockFace() {
		return blockFace;
	}

}
