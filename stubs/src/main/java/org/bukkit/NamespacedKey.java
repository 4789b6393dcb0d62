// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public final class NamespacedKey {

	private final String key;

	public NamespacedKey(JavaPlugin plugin, String key) {
		this.key = (plugin.getName() + ":" + key).toLowerCase();
	}

	@Override
	public String toString() {
		return key;
	}

}
