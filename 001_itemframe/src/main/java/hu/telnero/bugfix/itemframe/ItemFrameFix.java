package hu.telnero.bugfix.itemframe;

import hu.telnero.bugfix.itemframe.listener.EntityListener;
import hu.telnero.bugfixer.BugFix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class ItemFrameFix extends BugFix {
	private ZoneHandler _handler = null;
	
	public ZoneHandler getZoneHandler() {
		return _handler;
	}

	private EntityListener _listener = null;

	private boolean isOK = false;
	
	@Override
	public void disable() {
		_handler = null;
		isOK = false;
	}
	
	@Override
	public void enable() {
		if (_handler == null) {
			_handler = new ZoneHandler();
			isOK = _handler.isReadyToUse();
		} else {
			if (!_handler.isReadyToUse()) {
				_handler = new ZoneHandler();
				isOK = _handler.isReadyToUse();
			} else {
				isOK = true;
			}
		}
		if (_listener == null) {
			_listener = new EntityListener(this);
			Bukkit.getPluginManager().registerEvents(_listener, this.getPlugin());
		}
	}
	
	@Override
	public String[] getBugFixDescription() {
		List<String> lines = new ArrayList<String>();
		lines.add("\u00a74Region handlers:");
		List<ZoneHandlerMechanism> mechas = _handler.getMechanisms();
		if (mechas.size() > 0) {
			for (ZoneHandlerMechanism zhm : mechas) {
				if (zhm.isUsable())
					lines.add(new StringBuilder("\u00a74  :: \u00a76").append(zhm.getName()).toString());
				else 
					lines.add(new StringBuilder("\u00a77  :: ").append(zhm.getName()).toString());
			}
		} else {
			lines.add("\u00a7Region handlers \u00a77not found");
		}
		
		String[] result = new String[lines.size()];
		lines.add("\u00a74Description:");
		lines.add("Players are able to get the item from the itemframe even in a protected region.");
		return lines.toArray(result);
	}
	
	@Override
	public String getBugFixName() {
		return "ItemFrame";
	}
	
	@Override
	public boolean isEnabled() {
		return isOK;
	}
}
