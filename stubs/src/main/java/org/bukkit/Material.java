// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit;

public enum Material {

	AIR, STONE, DIRT, COBBLESTONE, STICK, IRON_INGOT, GOLD_INGOT, DIAMOND, NETHERITE_INGOT, ENCHANTED_BOOK,
	WOODEN_PICKAXE, WOODEN_AXE, WOODEN_SHOVEL, WOODEN_HOE,
	STONE_PICKAXE, STONE_AXE, STONE_SHOVEL, STONE_HOE,
	IRON_PICKAXE, IRON_AXE, IRON_SHOVEL, IRON_HOE,
	GOLDEN_PICKAXE, GOLDEN_AXE, GOLDEN_SHOVEL, GOLDEN_HOE,
	DIAMOND_PICKAXE, DIAMOND_AXE, DIAMOND_SHOVEL, DIAMOND_HOE,
	NETHERITE_PICKAXE, NETHERITE_AXE, NETHERITE_SHOVEL, NETHERITE_HOE;

	/** The material of that exact name, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}

}
