// Stand-in for iZone, not the real one.
package net.techguard.izone.zones;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

/** A cuboid from block to block, both included. */
public class Zone {
	private Location _min, _max;
	private List<String> _owners = new ArrayList<String>();
	private List<String> _allowed = new ArrayList<String>();

	public Zone(Location min, Location max) {
		_min = min;
		_max = max;
	}

	public boolean contains(Location location) {
		return location.isWithin(_min, _max);
	}

	public List<String> getOwners() { return _owners; }
	public List<String> getAllowed() { return _allowed; }
}
