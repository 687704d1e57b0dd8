/*
 * Wires the item-frame fix into the bug-fix framework: enable builds or rebuilds a ZoneHandler and
 * stores its readiness as the enabled flag, then registers one EntityListener with the plugin
 * manager. The listener reads that flag and the handler through this object. Disable drops the
 * handler and clears the flag, but the listener stays registered and goes idle.
 */
package hu.telnero.bugfix.itemframe;

import hu.telnero.bugfix.itemframe.listener.EntityListener;
import hu.telnero.bugfixer.BugFix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class ItemFrameFix extends BugFix {
	private ZoneHandler _handler = null;
	
	public ZoneHandler getZoneHandler() {
		return this._handler;
	}
	
	private EntityListener _listener = null;
	
	private boolean isOK = false;

	
	@Override
	public void disable() {
		this._handler = null;
		
		isOK = false;
	}

	@Override
	public void enable() {
		// A handler that already reports ready is kept; otherwise a fresh one is built, and the
		// new handler's readiness decides isOK.
		if(this._handler == null) {
			this._handler = new ZoneHandler();
			isOK = this._handler.isReadyToUse();
		}
		else {
			if( ! this._handler.isReadyToUse() ) {
				this._handler = new ZoneHandler();
				isOK = this._handler.isReadyToUse();
			}
			else isOK = true;
		}
		
		// Registered once per instance, because disable keeps the listener; registering again on
		// re-enable would handle each event twice.
		if(this._listener == null) {
			this._listener = new EntityListener(this);
			Bukkit.getPluginManager().registerEvents(this._listener, this.getPlugin());
		}
	}

	@Override
	public String[] getBugFixDescription() {
		List<String> lines = new ArrayList<String>();
		lines.add("§4Version: §61.0");
		lines.add("§4Region handlers:");
		
		List<ZoneHandlerMechanism> mechas = this._handler.getMechanisms();
		if(mechas.size() > 0) {
			for(ZoneHandlerMechanism zhm : mechas) {
				// Every mechanism is listed, with usable ones in the highlight colour and unusable
				// ones in grey.
				if( zhm.isUsable() ) {
					lines.add("§4  :: §6" + zhm.getName());
				}
				else {
					lines.add("§7  :: " + zhm.getName());
				}
			}
		}
		else {
			lines.add("§Region handlers §7not found");
		}
		
		lines.add("§4Description:");
		lines.add("Players are able to get the item from the itemframe even in a protected region.");
		
		return lines.toArray(new String[lines.size()]);
	}

	@Override
	public String getBugFixName() {
		return "ItemFrame";
	}

	@Override
	public boolean isEnabled() {
		return isOK;
	}

	@Override
	public float getVersion() {
		return 1.0f;
	}
	
}
