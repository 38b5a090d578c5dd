/*
 * Tests the chainsaw plug-in, whose Main class keeps enabled player names in the static list PE.
 * Each test writes config.yml, loads the plug-in through host.Start and turns the chainsaw on
 * before checking the aliases, felling on the next tick, axe wear, replanting and saving.
 */
package com.zenlero.chainsaw;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import host.Start;

public class MainTest
{
	static final File CONFIG = new File("target/chainsaw/config.yml");
	Start start;

	/** With only these settings in the data folder's config.yml; the chainsaw is on. */
	void enable(String config) throws Exception
	{
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(), config);
		// Each enable overwrites the file first, so no settings or saved players carry over
		// between tests.
		CONFIG.deleteOnExit();
		start = new Start(new File("target/classes"));
		start.command("chainsaw on");
	}

	@Test
	public void startAndStopWorkAsOnAndOff() throws Exception
	{
		enable("");
		start.command("chainsaw stop");
		assertEquals(List.of(), Main.PE);
		start.command("chainsaw start");
		assertEquals(List.of("Steve"), Main.PE);
		start.command("chainsaw go");
		assertEquals("/chainsaw <on|off|start|stop>", start.player.messages.get(3));
	}

	@Test
	public void fellsOnTheNextTickAndWearsTheAxeUnlessDamageIsOff() throws Exception
	{
		enable("");
		start.player.breakBlock(start.tree(Material.LOG, 0));
		// Only the hit log is gone at once; the rest of the five fall at the tick.
		assertEquals(4, start.logs());
		start.server.getScheduler().tick();
		assertEquals(0, start.logs());
		ItemStack axe = start.player.getItemInHand();
		assertEquals(8, axe.getDurability());
		axe.setDurability((short) 249);
		start.fell(start.tree(Material.LOG, 0));
		// From 249 of the iron axe's 250, felling wears it out and leaves the hand empty.
		assertEquals(Material.AIR, start.player.getItemInHand().getType());
		enable("damage: false");
		start.fell(start.tree(Material.LOG, 0));
		assertEquals(0, start.player.getItemInHand().getDurability());
	}

	@Test
	public void replantsTheSaplingOfTheLog() throws Exception
	{
		enable("");
		Block base = start.fell(start.tree(Material.LOG, 2));
		assertEquals(Material.SAPLING, base.getType());
		assertEquals(2, base.getData());
		// LOG_2 with data 1 is expected to give sapling data 5, while LOG keeps its data, 2 giving
		// 2.
		assertEquals(5, start.fell(start.tree(Material.LOG_2, 1)).getData());
		start.tree(Material.LOG, 0);
		// Without ground under the base, and next with a sapling beside it, no sapling is
		// replanted.
		start.at(0, 0, 0).setType(Material.AIR);
		assertEquals(Material.AIR, start.fell(base).getType());
		start.tree(Material.LOG, 0);
		start.at(1, 1, 0).setType(Material.SAPLING);
		assertEquals(Material.AIR, start.fell(base).getType());
		enable("replantSapling: false");
		assertEquals(Material.AIR, start.fell(start.tree(Material.LOG, 0)).getType());
	}

	@Test
	public void savesThePlayersAndDamageOnDisable() throws Exception
	{
		enable("");
		start.server.getPluginManager().disablePlugin(start.plugin);
		// Empty settings still save both flags as true, although the written file had neither.
		assertEquals(Map.of("players_enabled", List.of("Steve"), "damage", true, "replantSapling", true),
			new Yaml().load(Files.readString(CONFIG.toPath())));
	}
}
