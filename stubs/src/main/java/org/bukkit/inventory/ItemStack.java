// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private Material _type;

	public ItemStack(Material type) {
		_type = type;
	}

	public Material getType() {
		return _type;
	}
}
