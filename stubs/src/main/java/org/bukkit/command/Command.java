package org.bukkit.command;

/** Stand-in for the Bukkit API: a command declared in plugin.yml. */
public record Command(String name) {
	public String getName() { return name; }
}
