// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Player extends Entity {
	private String _name;
	private boolean _op;

	public Player(String name, boolean op) {
		super(EntityType.PLAYER, null);
		_name = name;
		_op = op;
		Bukkit.join(this);
	}

	public String getName() { return _name; }
	public boolean isOp() { return _op; }
}
