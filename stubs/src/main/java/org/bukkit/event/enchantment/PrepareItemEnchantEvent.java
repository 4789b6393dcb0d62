// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.event.enchantment;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class PrepareItemEnchantEvent extends Event {

	private final Inventory inventory;

	public PrepareItemEnchantEvent(Inventory inventory) {
		this.inventory = inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

}
