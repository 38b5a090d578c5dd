package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the Bukkit API: one block of a world, with its type and data. */
public class Block {
	private final Location location;
	private Material type = Material.AIR;
	private byte data;

	public Block(Location location) { this.location = location; }

	public World getWorld() { return location.world(); }

	public Location getLocation() { return location; }

	public Block getRelative(int x, int y, int z) { return getWorld().getBlockAt(location.add(x, y, z)); }

	public Material getType() { return type; }

	public void setType(Material type) { this.type = type; }

	public byte getData() { return data; }

	public void setData(byte data) { this.data = data; }

	public boolean breakNaturally(ItemStack tool) {
		if (type == Material.AIR) { return false; }
		// Only counts one drop in World.drops whatever the tool; Bukkit instead drops the block's
		// items.
		getWorld().drops++;
		type = Material.AIR;
		data = 0;
		return true;
	}
}
