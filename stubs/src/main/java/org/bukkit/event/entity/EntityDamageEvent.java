// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	/**
	 * Only two causes here; Bukkit's DamageCause has many more.
	 */
	public enum DamageCause { ENTITY_ATTACK, PROJECTILE }

	private Entity _entity;
	private DamageCause _cause;
	private double _damage;
	private boolean _cancelled = false;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		_entity = entity;
		_cause = cause;
		_damage = damage;
	}

	public Entity getEntity() { return _entity; }
	public EntityType getEntityType() { return _entity.getType(); }
	public DamageCause getCause() { return _cause; }
	public double getDamage() { return _damage; }
	public void setDamage(double damage) { _damage = damage; }
	public boolean isCancelled() { return _cancelled; }
	public void setCancelled(boolean cancelled) { _cancelled = cancelled; }
}
