package host;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/** Example: a player fells a small tree with the plug-in jar named on the command line. */
public class Start {
	/** A trunk of four logs, and one log beside it higher up. */
	static final int[][] TREE = { { 0, 1, 0 }, { 0, 2, 0 }, { 0, 3, 0 }, { 0, 4, 0 }, { 1, 3, 0 } };
	public final Server server = new Server();
	public final Player player = new Player("Steve");
	public final World world = new World();
	public final JavaPlugin plugin;

	public Start(File plugin) throws Exception {
		this.plugin = server.getPluginManager().loadPlugin(plugin);
		server.getPluginManager().enablePlugin(this.plugin);
		player.getInventory().setItemInMainHand(new ItemStack(Material.IRON_AXE));
	}

	public static void main(String[] args) throws Exception {
		Start start = new Start(new File(args[0]));
		start.command("chainsaw on");
		Block base = start.fell(start.tree(Material.LOG, 0));
		System.out.println("logs left: " + start.logs() + ", at the base: " + base.getType() + ", axe durability: "
			+ start.player.getItemInHand().getDurability() + ", messages: " + start.player.messages);
		start.server.getPluginManager().disablePlugin(start.plugin);
	}

	public void command(String line) { server.dispatchCommand(player, line); }

	public Block at(int... p) { return world.getBlockAt(new Location(world, p[0], p[1], p[2])); }

	/** Grows the tree on grass; returns the bottom log. */
	public Block tree(Material log, int data) {
		at(0, 0, 0).setType(Material.GRASS);
		for (int[] p : TREE) {
			at(p).setType(log);
			at(p).setData((byte) data);
		}
		return at(TREE[0]);
	}

	public Block fell(Block block) throws Exception {
		player.breakBlock(block);
		server.getScheduler().tick();
		return block;
	}

	public long logs() { return Arrays.stream(TREE).filter(p -> at(p).getType().name().startsWith("LOG")).count(); }
}
