// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private Entity _damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, double damage) {
		super(damagee, cause, damage);
		_damager = damager;
	}

	public Entity getDamager() {
		return _damager;
	}
}
