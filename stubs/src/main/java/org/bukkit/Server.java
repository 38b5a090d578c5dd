package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for the Minecraft server that loads Bukkit plug-ins: plug-ins, scheduler and commands. */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	/**
	 * Each new Server replaces the one Bukkit returns, while Bukkit's own setServer throws once a
	 * server is set.
	 */
	public Server() { Bukkit.server = this; }

	public PluginManager getPluginManager() { return pluginManager; }

	public BukkitScheduler getScheduler() { return scheduler; }

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) plugin.getDescription().get("commands")).get(words[0]);
			if (command != null) {
				if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage(((String) command.get("usage")).replace("<command>", words[0]));
				}
				return;
			}
		}
	}
}
