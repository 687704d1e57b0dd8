// Stand-in for iZone, not the real one.
package net.techguard.izone;

import java.util.ArrayList;
import java.util.List;

import net.techguard.izone.zones.Zone;

import org.bukkit.plugin.java.JavaPlugin;

public class iZone extends JavaPlugin {
	private List<Zone> _zones = new ArrayList<Zone>();

	/** Host's part: the zones, to add to. */
	public List<Zone> getZones() {
		return _zones;
	}
}
