package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit API: tasks wait for the server's next tick. */
public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();

	public void runTask(JavaPlugin plugin, Runnable task) { tasks.add(task); }

	public void tick() {
		for (int due = tasks.size(); due > 0; due--) { tasks.remove(0).run(); }
	}
}
