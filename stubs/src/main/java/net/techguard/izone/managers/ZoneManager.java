// Stand-in for iZone, not the real one.
package net.techguard.izone.managers;

import net.techguard.izone.iZone;
import net.techguard.izone.zones.Zone;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class ZoneManager {
	/** The zone of the iZone plug-in that covers the location, or null where none does. */
	public static Zone getZone(Location location) {
		iZone plugin = (iZone) Bukkit.getPluginManager().getPlugin("iZone");
		if (plugin == null) return null;
		for (Zone zone : plugin.getZones()) {
			if (zone.contains(location)) return zone;
		}
		return null;
	}
}
