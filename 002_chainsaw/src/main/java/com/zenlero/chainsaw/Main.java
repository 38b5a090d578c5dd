/*
 * Plugin entry point that tracks players who enabled the chainsaw in the config list
 * players_enabled. When such a player breaks a log while holding an axe listed in Tools, it
 * schedules a CutTreeTask for that block. The /chainsaw command adds or removes the sender, and
 * onDisable writes the list back to the config.
 */
package com.zenlero.chainsaw;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	public static Main instance;
	public static List<String> PE;

	@Override
	public void onEnable()
	{
		instance = this;

		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		if (getConfig().getStringList("players_enabled") != null)
			PE = getConfig().getStringList("players_enabled");
	}

	@Override
	public void onDisable()
	{
		// Saves the in-memory list, including changes made by /chainsaw.
		getConfig().set("players_enabled", PE);
		getConfig().set("damage", getConfig().get("damage"));
		saveConfig();
	}

	/**
	 * MONITOR runs after other handlers, so the cancelled check sees their final decision.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onBlockBreak(BlockBreakEvent event)
	{
		if (event.isCancelled() == false)
			if (PE != null)
				if (isWood(event.getBlock()))
					if (PE.contains(event.getPlayer().getName()))
						if (Tools
							.IsIDAxe(event.getPlayer().getInventory().getItemInMainHand().getType()))
						{
							// Data and type are read now, since the block is gone by the time the
							// task runs.
							CutTreeTask task = new CutTreeTask(event.getBlock(), event.getPlayer(), event.getBlock().getData(), event.getBlock().getType());
							Bukkit.getScheduler().runTask(this, task);
						}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
		String label, String[] args)
	{
		if (command.getName().equalsIgnoreCase("chainsaw"))
		{
			if (args.length == 1)
			{
				if (args[0].equals("off") || args[0].equals("stop"))
				{
					if (PE.contains(sender.getName()))
						PE.remove(sender.getName());
					sender.sendMessage(Vars.tag + "Chainsaw disabled.");
					return true;
				}
				else if (args[0].equals("on") || args[0].equals("start"))
				{
					if (!PE.contains(sender.getName()))
						PE.add(sender.getName());
					sender.sendMessage(Vars.tag + "Chainsaw enabled.");
					return true;
				}
			}
			// Returning false lets Bukkit print the command's usage.
			return false;
		}
		return false;
	}

	private boolean isWood(Block b)
	{
		return b.getType() == Material.LOG || b.getType() == Material.LOG_2;
	}
}
