// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

/**
 * Carries no player, unlike Bukkit's close event.
 */
public class InventoryCloseEvent {
    private final Inventory inventory;

    public InventoryCloseEvent(Inventory inventory) { this.inventory = inventory; }
    public Inventory getInventory() { return inventory; }
}
