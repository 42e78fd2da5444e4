// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

/**
 * Holds only the player and the cancelled flag, unlike Bukkit's drag event.
 */
public class InventoryDragEvent {
    private final Player player;
    private boolean cancelled;

    public InventoryDragEvent(Player player) { this.player = player; }
    public Player getWhoClicked() { return player; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
