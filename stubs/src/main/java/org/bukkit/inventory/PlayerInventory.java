// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.Material;

/** 36 slots; the main hand holds one of slots 0 to 8. */
public class PlayerInventory extends Inventory {

	private int heldSlot;

	public PlayerInventory() {
		super(36);
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	/** An empty hand holds AIR. */
	public ItemStack getItemInMainHand() {
		ItemStack item = getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

}
