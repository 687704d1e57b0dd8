// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.entity;

public enum EntityType { ITEM_FRAME, PLAYER, ARROW }
