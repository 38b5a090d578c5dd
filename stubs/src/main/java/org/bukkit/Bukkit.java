package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for the Bukkit API: static access to the running server. */
public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
}
