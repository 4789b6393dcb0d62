// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.command;

/** A command of a plugin.yml, with the executor that the plug-in sets. */
public class Command {

	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

}
