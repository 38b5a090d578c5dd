package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for the Bukkit API: a player, who keeps the messages sent to him. */
public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final String name;

	public Player(String name) { this.name = name; }

	public String getName() { return name; }

	public void sendMessage(String message) { messages.add(message); }

	public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }

	public PlayerInventory getInventory() { return inventory; }

	/** Breaks the block as hit unless a BlockBreakEvent handler cancels it. */
	public void breakBlock(Block block) throws ReflectiveOperationException {
		var type = block.getType();
		BlockBreakEvent event = new BlockBreakEvent(block, this);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) { block.setType(type); block.breakNaturally(getItemInHand()); }
	}
}
