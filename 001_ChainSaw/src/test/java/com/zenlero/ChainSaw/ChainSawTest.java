/*
 * Drives the ChainSaw plug-in through host.Start, which loads it from target/classes with a fresh
 * server, world and iron-axe player. Tests cover the on/off command, which logs fall when one
 * breaks, the cases that fell nothing, and keeping enabled players over a reload.
 */
package com.zenlero.ChainSaw;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import host.Start;

public class ChainSawTest {
	Start start;

	@Before
	public void enable() throws Exception {
		// The data folder lies beside target/classes, so removing its saved config gives each test
		// a start with no players stored.
		new File("target/ChainSaw/config.yml").delete();
		start = new Start(new File("target/classes"));
	}

	@Test
	public void turnsTheChainsawOnAndOff() {
		start.command("chainsaw on");
		assertEquals(List.of("Steve"), ChainSaw.PE);
		start.command("chainsaw off");
		assertEquals(List.of(), ChainSaw.PE);
		start.command("chainsaw");
		start.command("chainsaw start");
		String usage = "/chainsaw <on|off>";
		// The bare command and an unknown argument both get the usage line, which the stub server
		// sends when onCommand returns false.
		assertEquals(List.of(Vars.tag + "Chainsaw enabled.", Vars.tag + "Chainsaw disabled.", usage, usage), start.player.messages);
	}

	@Test
	public void cutsTheLogsJoinedAboveAndBesideAtOnce() throws Exception {
		start.command("chainsaw on");
		start.tree(Material.LOG, 0);
		start.player.breakBlock(start.at(0, 2, 0));
		// Breaking the log at height 2 leaves one of the five, the bottom one, so the cut spreads
		// up and sideways but not down.
		assertEquals(1, start.logs());
		assertEquals(Material.LOG, start.at(0, 1, 0).getType());
		start.tree(Material.LOG, 0);
		start.player.breakBlock(start.at(0, 3, 0));
		assertEquals(7, start.world.drops);
	}

	@Test
	public void cutsNothingWhenOffWithAWoodenAxeOrWhenCancelled() throws Exception {
		start.tree(Material.LOG, 0);
		start.player.breakBlock(start.at(1, 3, 0));
		start.command("chainsaw on");
		start.player.getInventory().setItemInMainHand(new ItemStack(Material.WOOD_AXE));
		start.player.breakBlock(start.at(0, 3, 0));
		// With the chainsaw off only the side log broke (5 to 4 logs), and with the wooden axe
		// only the hit trunk log went (4 to 3).
		assertEquals(3, start.logs());
		start.player.getInventory().setItemInMainHand(new ItemStack(Material.IRON_AXE));
		start.server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void cancel(BlockBreakEvent event) { event.setCancelled(true); }
		}, start.plugin);
		start.player.breakBlock(start.at(0, 1, 0));
		assertEquals(3, start.logs());
	}

	@Test
	public void keepsThePlayersOverARestart() throws Exception {
		start.command("chainsaw on");
		start.server.getPluginManager().disablePlugin(start.plugin);
		new Start(new File("target/classes"));
		assertEquals(List.of("Steve"), ChainSaw.PE);
	}
}
