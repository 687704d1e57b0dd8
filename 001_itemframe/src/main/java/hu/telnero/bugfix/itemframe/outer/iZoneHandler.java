package hu.telnero.bugfix.itemframe.outer;

import hu.telnero.bugfix.itemframe.ZoneHandlerMechanism;

import net.techguard.izone.iZone;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class iZoneHandler extends ZoneHandlerMechanism {
	
	private iZone _izone;
	
	public iZoneHandler(iZone izone) {
		_izone = izone;
	}

	@Override
	public boolean canBuild(Player p, Location loc) {
		return true;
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
