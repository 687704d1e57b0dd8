/*
 * Cancels damage to item frames, which is how players pull items out of them, while the fix is
 * enabled. Player melee is blocked only where the zone handler denies building at the frame's
 * location. Projectile hits on frames are blocked everywhere.
 */
package hu.telnero.bugfix.itemframe.listener;

import hu.telnero.bugfix.itemframe.ItemFrameFix;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityListener implements Listener {

	private ItemFrameFix fix;
	
	public EntityListener(ItemFrameFix bugfix) {
		this.fix = bugfix;
	}
	
	@EventHandler(priority=EventPriority.HIGH)
	public void onItemFrameHit(EntityDamageByEntityEvent event) {
		// Checked first because disable leaves this listener registered and sets the handler to
		// null.
		if( ! fix.isEnabled() ) return;
		
		if( event.getEntityType() == EntityType.ITEM_FRAME ) {
			if( event.getCause().equals( EntityDamageEvent.DamageCause.ENTITY_ATTACK) ) {
				if( event.getDamager() instanceof Player ) {
					Player player = (Player)event.getDamager(); 
					ItemFrame iframe = (ItemFrame)event.getEntity();
					if( ! this.fix.getZoneHandler().canBuild( player , iframe.getLocation() ) ) {
						event.setDamage(0.0);
						event.setCancelled(true);
					}
				}
			}
			else if( event.getCause().equals( EntityDamageEvent.DamageCause.PROJECTILE ) ) {
				event.setDamage(0.0);
				event.setCancelled(true);
			}
		}
	}
}
