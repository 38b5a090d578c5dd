package com.zenlero.ChainSaw;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for MetricsLite, a usage-statistics client: it sends nothing. */
public class MetricsLite {
	public MetricsLite(JavaPlugin plugin) throws IOException {}

	public void start() {}
}
