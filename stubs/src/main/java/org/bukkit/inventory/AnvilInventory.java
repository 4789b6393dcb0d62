// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.inventory;

/** Slots 0 and 1 take the items, slot 2 holds the result. */
public class AnvilInventory extends Inventory {

	public AnvilInventory() {
		super(3);
	}

}
