// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.event;

/** Handlers run from the lowest priority to the highest. */
public enum EventPriority { NORMAL, HIGH, HIGHEST }
