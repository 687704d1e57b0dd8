// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static PluginManager _manager = new PluginManager();
	private static Map<String, Player> _players = new HashMap<String, Player>();

	public static PluginManager getPluginManager() {
		return _manager;
	}

	public static Player getPlayer(String name) {
		return _players.get(name.toLowerCase());
	}

	/** Host's part: a player who is made is online. */
	public static void join(Player player) {
		_players.put(player.getName().toLowerCase(), player);
	}

	/** Host's part: a new, empty server. */
	public static void reset() {
		_manager = new PluginManager();
		_players.clear();
	}
}
