// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
	private Map<String, Material> _blocks = new HashMap<String, Material>();
	private List<ItemStack> _drops = new ArrayList<ItemStack>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getTypeAt(int x, int y, int z) {
		Material type = _blocks.get(x + "," + y + "," + z);
		return type == null ? Material.AIR : type;
	}

	public void setTypeAt(int x, int y, int z, Material type) {
		_blocks.put(x + "," + y + "," + z, type);
	}

	/**
	 * Only records the item; Bukkit's version spawns an Item entity and returns it.
	 */
	public void dropItemNaturally(Location location, ItemStack item) {
		_drops.add(item);
	}

	/** Host's part: the items dropped so far. */
	public List<ItemStack> getDrops() {
		return _drops;
	}
}
