/*
 * Base for one switchable fix: the host plug-in is handed in with setPlugin before enable, then
 * disable and the status and description queries may follow.
 */
package hu.telnero.bugfixer;

import org.bukkit.plugin.Plugin;

public abstract class BugFix {
	private Plugin _plugin = null;

	public Plugin getPlugin() {
		return _plugin;
	}

	public void setPlugin(Plugin plugin) {
		_plugin = plugin;
	}

	public abstract void enable();
	public abstract void disable();
	public abstract boolean isEnabled();
	public abstract String getBugFixName();
	public abstract String[] getBugFixDescription();

	public float getVersion() {
		return 1.0f;
	}
}
