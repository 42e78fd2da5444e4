// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player {
    private final Inventory inventory = new Inventory(null, new ItemStack[36]);
    private Inventory openInventory;
    private ItemStack cursor;

    public Inventory getInventory() { return inventory; }
    public ItemStack getItemOnCursor() { return cursor; }
    public void setItemOnCursor(ItemStack item) { cursor = item; }
    public void updateInventory() {}
    public void openInventory(Inventory inventory) { openInventory = inventory; }
    /**
     * Gives null when nothing is open, unlike Bukkit, where the open view is never null.
     */
    public Inventory getOpenInventory() { return openInventory; }
}
