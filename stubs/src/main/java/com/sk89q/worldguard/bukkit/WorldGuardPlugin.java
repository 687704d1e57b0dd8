// Stand-in for WorldGuard, not the real one.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	private List<ProtectedRegion> _regions = new ArrayList<ProtectedRegion>();

	/** Host's part: the regions, to add to. */
	public List<ProtectedRegion> getRegions() {
		return _regions;
	}

	/** A player may build where no region covers the spot, or where he owns or is a member of each region that does. */
	public boolean canBuild(Player player, Location location) {
		for (ProtectedRegion region : _regions) {
			if (region.contains(location) && !region.isMember(player.getName())) return false;
		}
		return true;
	}
}
