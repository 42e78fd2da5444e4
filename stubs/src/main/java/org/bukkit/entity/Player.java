// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player {
    private final Inventory inventory = new Inventory(null, new ItemStack[36]);
    private Inventory openInventory;

    public Inventory getInventory() { return inventory; }
    public void setItemOnCursor(ItemStack item) {}
    public void updateInventory() {}
    public void openInventory(Inventory inventory) { openInventory = inventory; }
    public Inventory getOpenInventory() { return openInventory; }
}
