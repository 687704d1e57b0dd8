/*
 * Sets up a WorldGuard region at x 0..9 and an iZone zone at x 30..39 before loading and enabling
 * the plug-in, so the fixes' enable sees both. It then fires five item-frame hits, one
 * sticky-piston pull and the bugfix command, printing each result. Finally it disables the plug-in
 * and repeats the first hit.
 */
package hu.telnero.bugfixer;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import net.techguard.izone.iZone;
import net.techguard.izone.zones.Zone;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Not a test: plays the server's part with the stand-ins in stubs/ and prints what the plug-in does. */
public class Example {
	private static World _world = new World();

	/**
	 * z is always 0, so at(0,0)..at(9,9) spans x and y 0..9 but only z 0, which still holds every
	 * frame here.
	 */
	private static Location at(double x, double y) {
		return new Location(_world, x, y, 0);
	}

	/**
	 * Printed after every handler has run, so the line shows the final cancel flag and damage.
	 */
	private static void hit(String who, Entity damager, DamageCause cause, double frameX) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, new ItemFrame(at(frameX, 5)), cause, 1.0);
		Bukkit.getPluginManager().callEvent(event);
		System.out.println(who + ": cancelled=" + event.isCancelled() + ", damage=" + event.getDamage());
	}

	public static void main(String[] args) throws Exception {
		PluginManager server = Bukkit.getPluginManager();
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		ProtectedRegion region = new ProtectedRegion(at(0, 0), at(9, 9));
		region.getOwners().add("owner");
		worldGuard.getRegions().add(region);
		server.addPlugin("WorldGuard", worldGuard);
		iZone izone = new iZone();
		Zone zone = new Zone(at(30, 0), at(39, 9));
		zone.getOwners().add("Owner");
		izone.getZones().add(zone);
		server.addPlugin("iZone", izone);

		JavaPlugin plugin = server.loadPlugin();
		System.out.println("loaded from plugin.yml: " + plugin.getClass().getName());
		server.enablePlugin(plugin);

		hit("WorldGuard region, stranger hits a frame", new Player("stranger", false), DamageCause.ENTITY_ATTACK, 5);
		hit("WorldGuard region, owner hits a frame", new Player("owner", false), DamageCause.ENTITY_ATTACK, 5);
		hit("iZone zone, stranger hits a frame", new Player("stranger", false), DamageCause.ENTITY_ATTACK, 35);
		hit("iZone zone, owner hits a frame", new Player("owner", false), DamageCause.ENTITY_ATTACK, 35);
		hit("an arrow hits a frame", new Entity(EntityType.ARROW, null), DamageCause.PROJECTILE, 15);

		// Nothing is set at (21,4), which World reports as AIR, so this pull is over air as the
		// message says.
		Block piston = at(20, 5).getBlock();
		piston.setType(Material.PISTON_STICKY_BASE);
		Block rail = at(22, 5).getBlock();
		rail.setType(Material.POWERED_RAIL);
		server.callEvent(new BlockPistonRetractEvent(piston, rail.getLocation()));
		System.out.print("sticky piston pulls a powered rail over air: the block there is " + rail.getType() + ", dropped:");
		for (ItemStack item : _world.getDrops()) {
			System.out.print(" " + item.getType());
		}
		System.out.println();

		System.out.println("> bugfix");
		// The regex removes each § together with the character after it, so "§6ItemFrame v1.0"
		// prints as "ItemFrame v1.0".
		server.dispatchCommand(message -> System.out.println(message.replaceAll("§.", "")), "bugfix");

		// disablePlugin removes the plug-in's handlers, and no other listener is registered, so
		// the last hit prints cancelled=false, damage=1.0.
		server.disablePlugin(plugin);
		System.out.println("plug-in disabled");
		hit("WorldGuard region, stranger hits a frame", new Player("stranger", false), DamageCause.ENTITY_ATTACK, 5);
	}
}
