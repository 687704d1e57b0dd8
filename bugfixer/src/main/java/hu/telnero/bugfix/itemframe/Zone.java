/*
 * Abstract protection area that answers whether a named player has access, with a static rule that
 * merges a list of such areas into one answer.
 */
package hu.telnero.bugfix.itemframe;

import java.util.List;

public abstract class Zone {
		
	public enum ZoneType { WorldGuard, iZone };
	protected ZoneType _type;

	public abstract int getPriority();
	public ZoneType getZoneType() { return _type; }
	
	public abstract boolean hasAccess(String player);
	
	// iZone zones can only revoke access; other zones decide by priority
	public static boolean hasAccess(String player, List<Zone> zones) {
		// An empty list grants access.
		boolean access = true;
		boolean regionmember = false;
		boolean usedPriority = false;
		int priority = -1;

		for (Zone z : zones) {
			if (z.getZoneType() == ZoneType.iZone) {
				if (!regionmember) {
					if (!z.hasAccess(player)) access = false;
				}
			} else {
				// The comparison is strictly greater, so on equal priority the earlier zone keeps
				// its answer; priorities 5 (deny) then 0 (allow) give false.
				if ((!usedPriority)
						|| (z.getPriority() > priority)) {
					priority = z.getPriority();
					usedPriority = true;
					access = z.hasAccess(player);
				}
			}
		}
		return access;
	}
}
