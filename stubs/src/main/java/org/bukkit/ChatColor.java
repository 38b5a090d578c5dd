package org.bukkit;

/** Stand-in for the Bukkit API: the chat colours the plug-ins use. */
public enum ChatColor {
	RED, WHITE;

	@Override
	public String toString() { return this == RED ? "\u00a7c" : "\u00a7f"; }
}
