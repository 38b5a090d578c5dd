package com.zenlero.ChainSaw;

import org.bukkit.ChatColor;

public class Vars {
	
	   /**
	  * Prefix shown at the start of messages sent to players.
	  */
	 public static String tag=ChatColor.RED+"[ChainSaw] "+ChatColor.WHITE;

}
