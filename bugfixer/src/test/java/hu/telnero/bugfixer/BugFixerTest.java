/*
 * Drives the plug-in end to end through the stub server. Each test starts from a reset server with
 * WorldGuard registered, fires item-frame damage or piston retract events, and checks
 * cancellation, damage, block types and drops. Tests that add a zone plug-in or need new fixes
 * disable and re-enable the plug-in, since the fixes are made in onEnable.
 */
package hu.telnero.bugfixer;

import static hu.telnero.bugfix.itemframe.Zone.hasAccess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import hu.telnero.bugfix.itemframe.outer.RegionZone;
import hu.telnero.bugfix.itemframe.outer.ZmodZone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

/** Runs the plug-in as the stand-in server loads it from plugin.yml, with a WorldGuard region over 0..9. */
public class BugFixerTest {
	/**
	 * JUnit makes a new instance for each test method, so the drop list starts empty in every
	 * test.
	 */
	private World _world = new World();
	private PluginManager _server;
	private JavaPlugin _plugin;

	@Before
	public void start() throws Exception {
		// Bukkit's manager is static, and resetting drops the plug-ins, handlers and commands of
		// the previous test, so _server must be read after this call.
		Bukkit.reset();
		_server = Bukkit.getPluginManager();
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		ProtectedRegion region = new ProtectedRegion(at(0, 0, 0), at(9, 9, 9));
		// Names go in lower case because isMember lower-cases the name it is asked about before
		// comparing.
		region.getOwners().add("owner");
		region.getMembers().add("member");
		worldGuard.getRegions().add(region);
		// Added before enabling, since the fix builds its zone handlers in enable.
		_server.addPlugin("WorldGuard", worldGuard);
		// Creates BugFixer from plugin.yml and maps its bugfix command to it; enablePlugin then
		// runs onEnable once.
		_plugin = _server.loadPlugin();
		_server.enablePlugin(_plugin);
	}

	private Location at(double x, double y, double z) {
		return new Location(_world, x, y, z);
	}

	private EntityDamageByEntityEvent hit(Entity damager, DamageCause cause, double frameX) {
		// The frame sits at (frameX, 5, 5): x=5 is inside the WorldGuard region, 15 is outside
		// every area, and 35 is inside the iZone test's zone.
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, new ItemFrame(at(frameX, 5, 5)), cause, 1.0);
		_server.callEvent(event);
		return event;
	}

	private boolean stopped(String player) {
		return hit(new Player(player, false), DamageCause.ENTITY_ATTACK, 5).isCancelled();
	}

	/** A piston at x=20 pulls the rail at x=22 onto x=21, over the block below at x=21; returns the rail's spot. */
	private Block pull(Material piston, Material rail, Material below) {
		Block base = at(20, 5, 0).getBlock();
		base.setType(piston);
		Block moved = at(22, 5, 0).getBlock();
		moved.setType(rail);
		at(21, 4, 0).getBlock().setType(below);
		// The returned Block reads the world on each getType, so it shows what the fix left at
		// x=22.
		_server.callEvent(new BlockPistonRetractEvent(base, moved.getLocation()));
		return moved;
	}

	@Test
	public void startCreatesTheFixesAnewOnEachEnable() {
		assertTrue(_plugin instanceof BugFixer);
		// A single drop afterwards shows that one rail listener is active, not one from the old
		// fixes plus one from the new.
		_server.disablePlugin(_plugin);
		_server.enablePlugin(_plugin);
		assertTrue(stopped("stranger"));
		pull(Material.PISTON_STICKY_BASE, Material.POWERED_RAIL, Material.AIR);
		assertEquals(1, _world.getDrops().size());
	}

	@Test
	public void commandListsEachFixWithItsDescription() {
		List<String> lines = new ArrayList<String>();
		assertTrue(_server.dispatchCommand(lines::add, "bugfix"));
		// ItemFrame comes before PistonRail because onEnable adds the fixes in that order, and
		// each status line precedes that fix's description lines.
		assertEquals(Arrays.asList("§6ItemFrame v1.0 §aenabled", "§4Version: §61.0", "§4Region handlers:", "§4  :: §6WorldGuard",
				"§4Description:", "Players are able to get the item from the itemframe even in a protected region.",
				"§6PistonRail v1.0 §aenabled", "Powered rails could be duplicated by pistons."), lines);
	}

	@Test
	public void worldGuardStopsOnlyThoseWhoMayNotBuild() {
		EntityDamageByEntityEvent event = hit(new Player("stranger", false), DamageCause.ENTITY_ATTACK, 5);
		assertTrue(event.isCancelled());
		assertEquals(0.0, event.getDamage(), 0);
		assertFalse(stopped("owner"));
		assertFalse(stopped("member"));
		// An arrow dealing an ENTITY_ATTACK hit is expected to pass, unlike the projectile case
		// below.
		assertFalse(hit(new Entity(EntityType.ARROW, null), DamageCause.ENTITY_ATTACK, 5).isCancelled());
	}

	@Test
	public void iZoneStopsWhoIsNotListedWhateverTheCase() throws Exception {
		iZone izone = new iZone();
		Zone zone = new Zone(at(30, 0, 0), at(39, 9, 9));
		zone.getAllowed().add("Guest");
		izone.getZones().add(zone);
		_server.addPlugin("iZone", izone);
		_server.disablePlugin(_plugin);
		// Re-enabling rebuilds the fixes so they see the iZone plug-in added above.
		_server.enablePlugin(_plugin);
		EntityDamageByEntityEvent event = hit(new Player("stranger", false), DamageCause.ENTITY_ATTACK, 35);
		assertTrue(event.isCancelled());
		assertEquals(0.0, event.getDamage(), 0);
		// "GUEST" passes although the zone allows "Guest", so the name check is expected to ignore
		// case.
		assertFalse(hit(new Player("GUEST", false), DamageCause.ENTITY_ATTACK, 35).isCancelled());
	}

	@Test
	public void zonesDecideByPriorityAndIZoneZonesOnlyRevoke() {
		ProtectedRegion denied = new ProtectedRegion(at(0, 0, 0), at(9, 9, 9));
		denied.setPriority(5);
		denied.getFlags().put(new StateFlag("build"), StateFlag.State.DENY);
		RegionZone open = new RegionZone(new ProtectedRegion(at(0, 0, 0), at(9, 9, 9)));
		assertFalse(new RegionZone(denied).hasAccess("stranger"));
		// Priority 5 outranks the open region's default 0, so the denying region is expected to
		// decide.
		assertFalse(hasAccess("stranger", Arrays.asList(new RegionZone(denied), open)));
		assertFalse(hasAccess("stranger", Arrays.asList(open, new ZmodZone(new Zone(at(0, 0, 0), at(9, 9, 9))))));
	}

	@Test
	public void projectileHitIsAlwaysCancelled() {
		// x=15 lies outside every region, yet the hit is still expected to be cancelled.
		EntityDamageByEntityEvent event = hit(new Entity(EntityType.ARROW, null), DamageCause.PROJECTILE, 15);
		assertTrue(event.isCancelled());
		assertEquals(0.0, event.getDamage(), 0);
	}

	@Test
	public void disabledPluginIgnoresEvents() {
		// onDisable alone, so the fixes' listeners are still registered and must ignore the events themselves
		_plugin.onDisable();
		assertFalse(stopped("stranger"));
		assertEquals(Material.POWERED_RAIL, pull(Material.PISTON_STICKY_BASE, Material.POWERED_RAIL, Material.AIR).getType());
		assertTrue(_world.getDrops().isEmpty());
	}

	@Test
	public void stickyPistonOverGlassDropsExactlyOneRail() {
		// Glass is not occluding in Material, so the rail over it is expected to go and drop as
		// one item.
		assertEquals(Material.AIR, pull(Material.PISTON_STICKY_BASE, Material.DETECTOR_RAIL, Material.GLASS).getType());
		assertEquals(Material.DETECTOR_RAIL, _world.getDrops().get(0).getType());
		assertEquals(1, _world.getDrops().size());
	}

	@Test
	public void railStaysOverASolidBlockWithAPlainPistonOrAPlainRail() {
		// Stone is occluding, the plain piston is not sticky, and RAILS is not among the rails
		// expected to drop.
		assertEquals(Material.ACTIVATOR_RAIL, pull(Material.PISTON_STICKY_BASE, Material.ACTIVATOR_RAIL, Material.STONE).getType());
		assertEquals(Material.POWERED_RAIL, pull(Material.PISTON_BASE, Material.POWERED_RAIL, Material.AIR).getType());
		assertEquals(Material.RAILS, pull(Material.PISTON_STICKY_BASE, Material.RAILS, Material.AIR).getType());
		assertTrue(_world.getDrops().isEmpty());
	}
}
