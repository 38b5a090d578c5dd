/*
 * Fells a whole tree from its broken base log: cutTree breaks every connected log reachable
 * sideways or upward, wearing the held tool when damage is on, and run then replants a sapling at
 * the base under the replantSapling option. The base block's data and material are captured by the
 * caller before the block disappears.
 */
package com.zenlero.chainsaw;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CutTreeTask implements Runnable
{
	private Block baseBlock;
	private Player player;
	/**
	 * Data value of the base log, captured before breaking and reused as the sapling data.
	 */
	private byte baseBlockData;
	private Material originalMaterial;

	CutTreeTask(Block base, Player player, byte baseBlockData, Material originalMaterial)
	{
		baseBlock = base;
		this.player = player;
		this.baseBlockData = baseBlockData;
		this.originalMaterial = originalMaterial;
	}

	@Override
	public void run()
	{
		this.cutTree(baseBlock, player);
		if (Main.instance.getConfig().getBoolean("replantSapling") && canSaplingBePlanted(baseBlock))
			plantSapling(baseBlock, baseBlockData);
	}

	private void plantSapling(Block baseBlock, byte baseBlockData)
	{
		// LOG_2 wood types map to sapling data values 4 and up
		if (originalMaterial == Material.LOG_2) baseBlockData += 4;
		baseBlock.setType(Material.SAPLING);
		baseBlock.setData(baseBlockData);
	}

	private boolean canSaplingBePlanted(Block destroyedBlock)
	{
		Block bUnder = destroyedBlock.getRelative(0, -1, 0);
		if ((bUnder.getType() == Material.DIRT || bUnder.getType() == Material.GRASS)
			&& noOtherSaplingsNear(destroyedBlock)) return true;
		return false;
	}

	/**
	 * Counts saplings among the eight horizontal neighbours; the centre block itself is skipped.
	 */
	private boolean noOtherSaplingsNear(Block destroyedBlock)
	{
		int saplings = 0;
		for (int i = -1; i <= 1; i++)
			for (int j = -1; j <= 1; j++)
				if (!(i == 0 && j == 0))
					if (destroyedBlock.getRelative(i, 0, j).getType()
						== Material.SAPLING)
						saplings += 1;
		return saplings == 0;
	}

	public void cutTree(Block base, Player p)
	{
		// Rescans around base until no log remains; each found log is broken and then used as a
		// new base, so the cut spreads log by log.
		while (!getWoodBlocksAroundBlock(base).isEmpty())
			for (Block b : getWoodBlocksAroundBlock(base))
			{
				if (b.breakNaturally(p.getInventory().getItemInMainHand()))
				{
					if (Main.instance.getConfig().getBoolean("damage"))
					{
						ItemStack item = p.getInventory().getItemInMainHand();
						short maxDamage = item.getType().getMaxDurability();
						// Each broken log costs two durability; for example, with a max of 100, a
						// durability of 99 becomes 101, which exceeds the max, so the item is
						// removed from the inventory.
						short damage = (short) (item.getDurability() + 2);
						if (damage > maxDamage)
							p.getInventory().remove(item);
						else
							item.setDurability(damage);
					}
				}
				cutTree(b, p);
			}
	}

	private List<Block> getWoodBlocksAroundBlock(Block b)
	{
		List<Block> res = new ArrayList<Block>();
		// Scans a 3x2x3 box where dy is only 0 or 1, so logs below are never found and the cut
		// cannot spread downward.
		for (int i = -1; i < 2; i++)
			for (int j = 0; j < 2; j++)
				for (int k = -1; k < 2; k++)
				{
					if (isWood(b.getWorld().getBlockAt(b.getLocation()
						.add(i, j, k))))
					{
						if (!(i == 0 && j == 0 && k == 0))
						{
							res.add(b.getWorld().getBlockAt(b.getLocation()
								.add(i, j, k)));
						}
					}
				}
		return res;
	}

	private boolean isWood(Block b)
	{
		return b.getType() == Material.LOG || b.getType() == Material.LOG_2;
	}
}
