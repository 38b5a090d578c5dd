package org.bukkit;

/** Stand-in for the Bukkit API: the block and item types the plug-ins use. */
public enum Material {
	AIR, DIRT, GRASS, LOG, LOG_2, SAPLING,
	WOOD_AXE(59), STONE_AXE(131), GOLD_AXE(32), IRON_AXE(250), DIAMOND_AXE(1561);

	private final short maxDurability;

	Material() { this(0); }

	Material(int maxDurability) { this.maxDurability = (short) maxDurability; }

	public short getMaxDurability() { return maxDurability; }
}
