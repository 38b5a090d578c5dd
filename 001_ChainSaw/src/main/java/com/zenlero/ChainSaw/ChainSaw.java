/*
 * Lets players who opt in fell connected logs by breaking one log while holding an axe. The list
 * of opted-in names is loaded from the config key players_enabled on enable and written back on
 * disable. The chainsaw command adds or removes the sender's name, and the block-break handler
 * reads that same list before cutting.
 */
package com.zenlero.ChainSaw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChainSaw extends JavaPlugin implements Listener{

	/**
	 * Names of players who turned the chainsaw on; the command handler and the block-break
	 * listener share it.
	 */
	public static List<String> PE;
	
	 @Override 
	 public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		 if(getConfig().getStringList("players_enabled")!=null) {
			PE=getConfig().getStringList("players_enabled");
		 }
		 try {
			 MetricsLite metrics=new MetricsLite(this);
			 // An IOException from starting metrics is caught and ignored, so enabling still
			 // completes.
			 metrics.start();
		 } catch (IOException e) {
			}
	 }

	 @Override 
	 public void onDisable() {
      // Writes the current list back so toggles made with the command persist across restarts.
      getConfig().set("players_enabled", PE);
      saveConfig();
	 }
	  
	/**
	 * on blockbreak, if the event was not cancelled, the block is a log, the player is in the
	 * players_enabled list and holds an axe, it cuts the connected logs.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onBlockBreak(BlockBreakEvent e) {
	if(!e.isCancelled()&&PE!=null) {
		if(isWood(e.getBlock())&&PE.contains(e.getPlayer().getName())&&Tools.IsIDAxe(e.getPlayer().getItemInHand().getType())) {
			e.getBlock().setType(Material.AIR);
			cutTree(e.getBlock(), e.getPlayer());	
		}
	}	
	}
	
    @Override 
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	    	
    	if (cmd.getName().equalsIgnoreCase("chainsaw")) {
            // Only exactly one argument, "on" or "off", is handled; any other input returns false.
            if(args.length==1) {
                 if(args[0].equals("off")) {
                    	if(PE.contains(sender.getName())) {
                    		PE.remove(sender.getName());
                    	}
                        sender.sendMessage(Vars.tag+"Chainsaw disabled.");
                        return true;
                    }
                    if(args[0].equals("on")) {
                    	 // The contains check keeps each name in the list at most once.
                    	 if(!PE.contains(sender.getName())) {
                    		 PE.add(sender.getName());
                    	 }
                         sender.sendMessage(Vars.tag+"Chainsaw enabled.");
                    	return true;
                    }
           	     }
       	        return false;
    			}else {return false;}
    }
    

	public void cutTree(Block base,Player p) {
		// Each breakNaturally turns a log into air with drops, so the loop ends once no logs
		// remain nearby; recursion spreads the cut from each broken log.
		while(!getWoodBlocksAroundBlock(base).isEmpty()) {
			for(Block b: getWoodBlocksAroundBlock(base)) {
			b.breakNaturally(p.getItemInHand());	
			cutTree(b,p);
			}
		}
	}
	
	private boolean isWood(Block b) {
		if(b.getType()==Material.LOG||b.getType()==Material.LOG_2) {
			return true;
		}
		return false;
	}
	
	private List<Block> getWoodBlocksAroundBlock(Block b) {
		List<Block> res=new ArrayList<Block>();
		for(int i=-1;i<2;i++) {
			// j runs 0..1, so only the same level and the level above are scanned: 3*2*3 = 18
			// positions minus the centre gives at most 17 logs.
			for(int j=0;j<2;j++) {
				for(int k=-1;k<2;k++) {
					if(isWood(b.getWorld().getBlockAt(b.getLocation().add(i,j,k)))&&!(i==0&&j==0&&k==0)) {
						res.add(b.getWorld().getBlockAt(b.getLocation().add(i, j, k)));
					}	
				}
			}
		}
		return res;
	}
}
