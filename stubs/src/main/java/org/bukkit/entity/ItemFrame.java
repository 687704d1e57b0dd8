// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.entity;

import org.bukkit.Location;

public class ItemFrame extends Entity {
	public ItemFrame(Location location) {
		super(EntityType.ITEM_FRAME, location);
	}
}
