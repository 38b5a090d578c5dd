package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for the Bukkit API: a player's inventory, of which only the main hand is kept. */
public class PlayerInventory {
	private ItemStack hand = new ItemStack(Material.AIR);

	public ItemStack getItemInMainHand() { return hand; }

	public void setItemInMainHand(ItemStack item) { hand = item; }

	public void remove(ItemStack item) {
		if (hand == item) { hand = new ItemStack(Material.AIR); }
	}
}
