package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

/** Stand-in for the Bukkit API: a world that holds its blocks, AIR until set. */
public class World {
	private final Map<Location, Block> blocks = new HashMap<>();
	public int drops;

	public Block getBlockAt(Location l) { return blocks.computeIfAbsent(l, k -> new Block(l)); }
}
