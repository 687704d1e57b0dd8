// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.event.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockPistonRetractEvent extends Event {
	private Block _piston;
	private Location _retractLocation;

	/** The retract location is the block two steps from the piston, which a sticky piston pulls. */
	public BlockPistonRetractEvent(Block piston, Location retractLocation) {
		_piston = piston;
		_retractLocation = retractLocation;
	}

	public Block getBlock() { return _piston; }
	public Location getRetractLocation() { return _retractLocation; }
	public boolean isSticky() { return _piston.getType() == Material.PISTON_STICKY_BASE; }
}
