// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * A class here; in Bukkit, Block is an interface.
 */
public class Block {
	private World _world;
	private int _x, _y, _z;

	public Block(World world, int x, int y, int z) {
		_world = world;
		_x = x;
		_y = y;
		_z = z;
	}

	public Material getType() { return _world.getTypeAt(_x, _y, _z); }
	public void setType(Material type) { _world.setTypeAt(_x, _y, _z, type); }
	public World getWorld() { return _world; }
	public Location getLocation() { return new Location(_world, _x, _y, _z); }
}
