package fr.zenmelio.hammer.Handler;

import fr.zenmelio.hammer.main.Main;

import java.util.HashMap;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Remembers, for each player, the face of the last block that he clicked, so that BreakEvent knows
 * across which plane to break.
 */
public class PlayerInteractHandler implements Listener {

	private final HashMap<Player, BlockFace> faces = new HashMap<>();

	public void Init(Main main) {

		main.getServer().getPluginManager().registerEvents(this, main);

	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {

		faces.put(e.getPlayer(), e.getBlockFace());

	}

	public BlockFace getBlockFace(Player player) {

		return faces.get(player);

	}

}
