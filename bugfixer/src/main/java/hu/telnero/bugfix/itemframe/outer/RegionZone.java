/*
 * Adapts a WorldGuard protected region to the Zone type, taking its priority from the region and
 * deciding access first by owner or member status, then by the region's Build flag.
 */
package hu.telnero.bugfix.itemframe.outer;

import com.sk89q.worldguard.protection.flags.Flag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import hu.telnero.bugfix.itemframe.Zone;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class RegionZone extends Zone {
	private ProtectedRegion _region;
	
	public RegionZone(ProtectedRegion region) {
		_region = region;
	}
	
	@Override
	public int getPriority() { return _region.getPriority(); }

	@Override
	public ZoneType getZoneType() { return null; }
	
	@Override
	public boolean hasAccess(String player) {
		if (_region.isOwner(player)) return true;
		if (_region.isMember(player)) return true;
		// the first "Build" flag decides; without one access is granted
		for (final Flag<?> flag : _region.getFlags().keySet()) {
			if (flag.getName().equalsIgnoreCase("Build")) {
				// Only an explicit DENY refuses; ALLOW or any other state returned for the flag
				// grants access.
				if (_region.getFlag(flag) == StateFlag.State.DENY)
					return false;
				return true;
			}
		}
		final Player p = Bukkit.getPlayer(player);
		if (p != null) {
			if (p.isOp()) return true;
		}

		return true;
	}

	
}
