/*
 * Combines build-permission checks from whichever of the WorldGuard and iZone plugins are loaded
 * into one answer for a player at a location. The constructor looks each plugin up by name once
 * and registers a mechanism only when the plugin has the expected type, and canBuild then asks
 * every registered mechanism.
 */
package hu.telnero.bugfix.itemframe;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import hu.telnero.bugfix.itemframe.outer.RegionZoneHandler;
import hu.telnero.bugfix.itemframe.outer.iZoneHandler;

import java.util.ArrayList;
import java.util.List;

import net.techguard.izone.iZone;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ZoneHandler {

	public boolean isReadyToUse() {
		return true;
	}
	
	private List<ZoneHandlerMechanism> _zoneHM = new ArrayList<ZoneHandlerMechanism>();
	public List<ZoneHandlerMechanism> getMechanisms() {
		return _zoneHM;
	}
	
	public ZoneHandler() {
		Plugin p = Bukkit.getPluginManager().getPlugin("WorldGuard");
		if (p != null) {
			if (p instanceof WorldGuardPlugin) {
				_zoneHM.add(new RegionZoneHandler((WorldGuardPlugin) p));
			}
		}
		p = Bukkit.getPluginManager().getPlugin("iZone");
		if (p != null) {
			if (p instanceof iZone) {
				_zoneHM.add(new iZoneHandler((iZone) p));
			}
		}
	}
	
	public boolean canBuild(Player p, Location loc) {
		boolean can = true;
		for (ZoneHandlerMechanism zhm : _zoneHM) {
			// One refusal makes the result false, and if no mechanism was registered, building is
			// allowed.
			if (!zhm.canBuild(p, loc)) can = false;
		}
		return can;
	}
	
}
