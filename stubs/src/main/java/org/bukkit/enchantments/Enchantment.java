// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.enchantments;

public enum Enchantment {
	DIG_SPEED
}
