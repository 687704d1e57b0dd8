// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private EntityType _type;
	private Location _location;

	public Entity(EntityType type, Location location) {
		_type = type;
		_location = location;
	}

	public EntityType getType() { return _type; }
	public Location getLocation() { return _location; }
}
