/*
 * The contract each zone plugin adapter fulfils: a build check, an availability check and a name.
 */
package hu.telnero.bugfix.itemframe;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public abstract class ZoneHandlerMechanism {

	public abstract boolean canBuild(Player p, Location loc);
	public abstract boolean isUsable();
	public abstract String getName();

}
