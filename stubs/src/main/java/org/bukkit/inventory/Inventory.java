// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final InventoryHolder holder;
    final ItemStack[] items;

    public Inventory(InventoryHolder holder, ItemStack[] items) {
        this.holder = holder;
        this.items = items;
    }

    public InventoryHolder getHolder() { return holder; }
    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public void clear() { Arrays.fill(items, null); }
}
