// Stand-in for WorldGuard, not the real one.
package com.sk89q.worldguard.protection.flags;

public class Flag<T> {
	private String _name;

	public Flag(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}
}
