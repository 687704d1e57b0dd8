/*
 * Copies an iZone zone's owners and allowed players, lower-cased, into one list of names that may
 * build there.
 */
package hu.telnero.bugfix.itemframe.outer;

import hu.telnero.bugfix.itemframe.Zone;

import java.util.ArrayList;
import java.util.List;

public class ZmodZone extends Zone {
	private List<String> builders = new ArrayList<String>();
	
	public ZmodZone(net.techguard.izone.zones.Zone zone) {
		_type = ZoneType.iZone;
		for (String owner : zone.getOwners()) builders.add(owner.toLowerCase());
		for (String player : zone.getAllowed()) builders.add(player.toLowerCase());
	}

	@Override
	public int getPriority() { return 0; }
	
	@Override
	public boolean hasAccess(String player) {
		// The match is exact and case-sensitive, so callers must lower-case the name first, as
		// iZoneHandler does.
		if (builders.contains(player)) return true;
		return false;
	}

}
