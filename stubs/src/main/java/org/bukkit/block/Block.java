// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** A block of the one world: STONE below y 64 and AIR from y 64 up, until it is broken. */
public class Block {

	private static final Map<List<Integer>, Material> CHANGED = new HashMap<>();

	private final int x, y, z;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return CHANGED.getOrDefault(List.of(x, y, z), y < 64 ? Material.STONE : Material.AIR);
	}

	public Block getRelative(int dx, int dy, int dz) {
		return new Block(x + dx, y + dy, z + dz);
	}

	/** Breaks the block as the tool would, printing it; air stays air. The stand-in drops nothing. */
	public boolean breakNaturally(ItemStack tool) {
		if (getType() == Material.AIR) {
			return false;
		}
		Bukkit.getConsoleSender().sendMessage("Bloc cassé : " + getType() + " " + x + " " + y + " " + z);
		CHANGED.put(List.of(x, y, z), Material.AIR);
		return true;
	}

}
