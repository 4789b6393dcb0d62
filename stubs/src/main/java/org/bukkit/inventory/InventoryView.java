// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.inventory;

/** Raw slots count the top inventory first, then the player's slots 9 to 35 and 0 to 8. */
public class InventoryView {

	private final Inventory top;

	public InventoryView(Inventory top) {
		this.top = top;
	}

	public int convertSlot(int rawSlot) {
		return rawSlot < top.getSize() ? rawSlot : (rawSlot - top.getSize() + 9) % 36;
	}

}
