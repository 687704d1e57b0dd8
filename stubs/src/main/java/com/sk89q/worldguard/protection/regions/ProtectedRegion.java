// Stand-in for WorldGuard, not the real one.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.flags.Flag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;

/** A cuboid from block to block, both included; names in lower case. */
public class ProtectedRegion {
	private Location _min, _max;
	private int _priority = 0;
	private List<String> _owners = new ArrayList<String>();
	private List<String> _members = new ArrayList<String>();
	private Map<Flag<?>, Object> _flags = new HashMap<Flag<?>, Object>();

	/**
	 * Unlike WorldGuard, whose ProtectedRegion is abstract and built from an id, this stub is
	 * concrete and built from two locations.
	 */
	public ProtectedRegion(Location min, Location max) {
		_min = min;
		_max = max;
	}

	public boolean contains(Location location) {
		return location.isWithin(_min, _max);
	}

	public int getPriority() { return _priority; }
	public void setPriority(int priority) { _priority = priority; }
	public List<String> getOwners() { return _owners; }
	public List<String> getMembers() { return _members; }
	public boolean isOwner(String player) { return _owners.contains(player.toLowerCase()); }
	public boolean isMember(String player) { return isOwner(player) || _members.contains(player.toLowerCase()); }
	public Map<Flag<?>, Object> getFlags() { return _flags; }
	public Object getFlag(Flag<?> flag) { return _flags.get(flag); }
}
