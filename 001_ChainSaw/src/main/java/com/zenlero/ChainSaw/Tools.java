package com.zenlero.ChainSaw;

import org.bukkit.Material;

public class Tools {

/**
 * Wooden axes are not listed, so they never trigger cutting.
 */
public static Material[] axeIds= {Material.STONE_AXE,Material.GOLD_AXE,Material.IRON_AXE,Material.DIAMOND_AXE};
	
/**
 * checks the ID against the axeIDs list
 */
public static boolean IsIDAxe(Material ID) {
	for(Material axeID: axeIds) { if(ID==axeID) {return true;} }
	return false;
}
	
}
