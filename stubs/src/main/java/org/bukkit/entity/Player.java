// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** The one online player. An operator has every permission, anyone else none. */
public class Player implements HumanEntity, CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	private float exp;

	public Player(String name) {
		this.name = name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** The stand-in's player has no experience levels. */
	public int getLevel() {
		return 0;
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public void updateInventory() {
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getConsoleSender().sendMessage("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

}
