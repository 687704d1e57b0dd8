/*
 * Wraps a WorldGuard plugin instance as a zone mechanism, passing build checks straight to
 * WorldGuard's own canBuild.
 */
package hu.telnero.bugfix.itemframe.outer;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import hu.telnero.bugfix.itemframe.ZoneHandlerMechanism;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class RegionZoneHandler extends ZoneHandlerMechanism {

	private WorldGuardPlugin _wg = null;
	
	public RegionZoneHandler(WorldGuardPlugin worldGuard) {
		_wg = worldGuard;
	}
	
	@Override
	public boolean canBuild(Player p, Location loc) {
		return _wg.canBuild(p, loc);
	}

	@Override
	public String getName() {
		return "WorldGuard";
	}

	@Override
	public boolean isUsable() {
		// Usable only when built with a non-null plugin; ZoneHandler passes only an instance it
		// found.
		if (_wg == null) return false;
		return true;
	}

}
