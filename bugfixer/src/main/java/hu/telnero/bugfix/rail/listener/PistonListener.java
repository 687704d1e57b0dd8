/*
 * When a sticky piston retracts, it checks whether the pulled block is one of three rail types and
 * whether the block under its landing spot is non-occluding. If both hold and the fix is enabled,
 * the rail is replaced with air and dropped once as an item.
 */
package hu.telnero.bugfix.rail.listener;

import hu.telnero.bugfix.rail.RailFix;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.inventory.ItemStack;

public class PistonListener implements Listener {

    private RailFix _core;

    public PistonListener(RailFix core) {
        _core = core;
    }

    /**
     * HIGHEST priority runs this after handlers of lower priority.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPistonMove(BlockPistonRetractEvent event) {
        if (event.isSticky() && _core.isEnabled()) {
            Block b = event.getRetractLocation().getBlock();
            if (b != null) {
                Material M = b.getType();
                if ((M == Material.POWERED_RAIL || M == Material.DETECTOR_RAIL || M == Material.ACTIVATOR_RAIL)
                        && willBreakWrongly(event.getBlock().getLocation(), event.getRetractLocation()) ) {
                    // The block is cleared before the drop, so only the dropped item remains.
                    b.setType(Material.AIR);
                    b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(M));
                }
            }
        }
    }

    private boolean willBreakWrongly(Location pistonbase, Location moved) {
        // the rail ends up at the midpoint between the piston base and the retracted block,
        // so check whether the block one below that point can hold it
        Location place = new Location(moved.getWorld(), (moved.getX()+pistonbase.getX())/2, moved.getY()-1,(moved.getZ()+pistonbase.getZ())/2);
        Block b;
        if ((b = place.getBlock()) != null) {
            Material type = b.getType();
            // A non-occluding block here is taken as one that will not hold the rail.
            if (type.isOccluding() == false) {
                return true;
            }
        }
        return false;
    }
}
