// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final int rawSlot;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int rawSlot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryView getView() {
		return new InventoryView(inventory);
	}

	public int getRawSlot() {
		return rawSlot;
	}

	/**
	 * Slots past the top inventory give null in this stub, unlike Bukkit, which returns the
	 * player's item there.
	 */
	public ItemStack getCurrentItem() {
		return rawSlot < inventory.getSize() ? inventory.getItem(rawSlot) : null;
	}

}
