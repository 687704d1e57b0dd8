// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit;

public enum Material {
	AIR(false), STONE(true), GLASS(false), RAILS(false), POWERED_RAIL(false), DETECTOR_RAIL(false),
	ACTIVATOR_RAIL(false), PISTON_BASE(false), PISTON_STICKY_BASE(false);

	private boolean _occluding;

	Material(boolean occluding) {
		_occluding = occluding;
	}

	public boolean isOccluding() {
		return _occluding;
	}
}
