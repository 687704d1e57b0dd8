// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.plugin;

public interface Plugin {
}
