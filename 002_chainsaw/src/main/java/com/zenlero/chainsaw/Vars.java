/*
 * Holds the red-and-white chat prefix for plugin messages.
 */
package com.zenlero.chainsaw;

import org.bukkit.ChatColor;

public class Vars
{

	public static String tag = ChatColor.RED + "[ChainSaw] " + ChatColor.WHITE;

}
