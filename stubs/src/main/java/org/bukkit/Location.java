// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private World _world;
	private double _x, _y, _z;

	public Location(World world, double x, double y, double z) {
		_world = world;
		_x = x;
		_y = y;
		_z = z;
	}

	public World getWorld() { return _world; }
	public double getX() { return _x; }
	public double getY() { return _y; }
	public double getZ() { return _z; }

	public Block getBlock() {
		return _world.getBlockAt((int) Math.floor(_x), (int) Math.floor(_y), (int) Math.floor(_z));
	}

	/** For the region and zone stand-ins: inside the cuboid from block min to block max, both included. */
	public boolean isWithin(Location min, Location max) {
		return _world == min.getWorld() && _x >= min.getX() && _x < max.getX() + 1
				&& _y >= min.getY() && _y < max.getY() + 1 && _z >= min.getZ() && _z < max.getZ() + 1;
	}
}
