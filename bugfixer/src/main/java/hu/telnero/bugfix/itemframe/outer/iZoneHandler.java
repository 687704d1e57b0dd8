/*
 * Answers build checks through iZone by looking up the zone at the location, wrapping it as a
 * ZmodZone and handing that list and the player's lower-cased name to Zone.hasAccess.
 */
package hu.telnero.bugfix.itemframe.outer;

import hu.telnero.bugfix.itemframe.Zone;
import hu.telnero.bugfix.itemframe.ZoneHandlerMechanism;

import java.util.ArrayList;
import java.util.List;

import net.techguard.izone.iZone;
import net.techguard.izone.managers.ZoneManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class iZoneHandler extends ZoneHandlerMechanism {
	
	private iZone _izone;
	
	public iZoneHandler(iZone izone) {
		_izone = izone;
	}

	@Override
	public boolean canBuild(Player p, Location loc) {
		List<Zone> zones = new ArrayList<Zone>();
		net.techguard.izone.zones.Zone zone = ZoneManager.getZone(loc);
		// With no zone at the location the list stays empty, and the result is whatever
		// Zone.hasAccess returns for an empty list.
		if (zone != null) zones.add(new ZmodZone(zone));
		return Zone.hasAccess(p.getName().toLowerCase(), zones);
	}

	@Override
	public String getName() {
		return "iZone";
	}

	@Override
	public boolean isUsable() {
		if (_izone == null) return false;
		return true;
	}

}
