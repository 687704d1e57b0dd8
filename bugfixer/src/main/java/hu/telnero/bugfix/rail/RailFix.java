/*
 * Guards against powered, detector and activator rails being duplicated by sticky pistons, by
 * registering a PistonListener with Bukkit and gating its work with an enabled flag. Disabling
 * only clears the flag; the listener stays registered and checks isEnabled on each event.
 */
package hu.telnero.bugfix.rail;

import hu.telnero.bugfix.rail.listener.PistonListener;
import hu.telnero.bugfixer.BugFix;

import org.bukkit.Bukkit;

public class RailFix extends BugFix {

    private boolean _enabled = false;

    public boolean isEnabled() {
        return _enabled;
    }

    /**
     * The listener keeps this instance so it can read the flag at event time.
     */
    private PistonListener _listener = new PistonListener(this);
    private boolean _listenerRegistered = false;

    @Override
    public void disable() {
        if (_enabled) {
            _enabled = false;
        }
    }

    @Override
    public void enable() {
        if (!_enabled) {
            // Prevents registering the same listener twice across disable and enable cycles.
            if (!_listenerRegistered) {
                Bukkit.getPluginManager().registerEvents(_listener, getPlugin());
                _listenerRegistered = true;
            }
            _enabled = true;
        }
    }

    @Override
    public String[] getBugFixDescription() {
        String[] desc = new String[1];
        desc[0] = "Powered rails could be duplicated by pistons.";
        return desc;
    }

    @Override
    public String getBugFixName() {
        return "PistonRail";
    }

}
