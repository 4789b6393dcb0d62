// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

	static Server server;

	public static ConsoleCommandSender getConsoleSender() {
		return server;
	}

}
