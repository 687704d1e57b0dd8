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
		fix = bugfix;
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onItemFrameHit(EntityDamageByEntityEvent event) {
		if ((fix.isEnabled())
				&& (event.getEntityType() == EntityType.ITEM_FRAME)
				&& (event.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK))) {
			
			if (event.getDamager() instanceof Player) {
				Player player = (Player) event.getDamager();
				ItemFrame iframe = (ItemFrame) event.getEntity();

				if (!fix.getZoneHandler().canBuild(player, iframe.getLocation())) {
					event.setDamage(0.0d);
					event.setCancelled(true);							
				}
			}
		}
	}
	
}
