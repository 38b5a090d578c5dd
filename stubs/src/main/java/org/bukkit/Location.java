package org.bukkit;

/** Stand-in for the Bukkit API: a block position in a world. */
public record Location(World world, int x, int y, int z) {
	public Location add(int x, int y, int z) { return new Location(world, this.x + x, this.y + y, this.z + z); }
}
