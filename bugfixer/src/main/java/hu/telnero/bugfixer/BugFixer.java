/*
 * Main plug-in class that owns the fixes: on enable it builds them anew, gives each the plug-in
 * and enables it, and on disable it disables them; the bugfix command prints each fix's status
 * line followed by its description lines.
 */
package hu.telnero.bugfixer;

import hu.telnero.bugfix.itemframe.ItemFrameFix;
import hu.telnero.bugfix.rail.RailFix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class BugFixer extends JavaPlugin {
	private List<BugFix> _fixes = new ArrayList<BugFix>();

	@Override
	public void onEnable() {
		// The server dropped the listeners of the last run, so each enable starts from new fixes.
		_fixes.clear();
		_fixes.add(new ItemFrameFix());
		_fixes.add(new RailFix());
		for (BugFix fix : _fixes) {
			// Must come before enable, because ItemFrameFix.enable registers its listener under
			// getPlugin().
			fix.setPlugin(this);
			fix.enable();
		}
	}

	@Override
	public void onDisable() {
		for (BugFix fix : _fixes) {
			fix.disable();
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!command.getName().equalsIgnoreCase("bugfix")) return false;
		for (BugFix fix : _fixes) {
			sender.sendMessage("§6" + fix.getBugFixName() + " v" + fix.getVersion() + (fix.isEnabled() ? " §aenabled" : " §cdisabled"));
			for (String line : fix.getBugFixDescription()) {
				sender.sendMessage(line);
			}
		}
		return true;
	}
}
