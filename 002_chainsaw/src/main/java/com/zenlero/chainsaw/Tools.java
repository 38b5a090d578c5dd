/*
 * Decides which held materials count as axes for triggering the chainsaw; only the four listed
 * types match.
 */
package com.zenlero.chainsaw;

import org.bukkit.Material;

public class Tools
{

	public static Material[] axeIds = new Material[]{
		Material.STONE_AXE, Material.GOLD_AXE, Material.IRON_AXE,
		Material.DIAMOND_AXE};

	public static boolean IsIDAxe(Material ID)
	{
		for (Material id : axeIds)
			if (ID == id) return true;
		return false;
	}
}
