package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for the Bukkit API: the base class of a plug-in, set up by the PluginManager. */
public abstract class JavaPlugin {
	private File dataFolder;
	private Map<String, Object> description;
	private FileConfiguration config;

	public void init(File dataFolder, Map<String, Object> description) {
		this.dataFolder = dataFolder;
		this.description = description;
	}

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	/**
	 * Returns whichever Server was made last, not the one that loaded the plug-in, as Bukkit's
	 * does.
	 */
	public Server getServer() { return Bukkit.getServer(); }

	public Map<String, Object> getDescription() { return description; }

	public FileConfiguration getConfig() {
		if (config == null) { config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getClassLoader().getResource("config.yml")); }
		return config;
	}

	public void saveConfig() { getConfig().save(); }
}
