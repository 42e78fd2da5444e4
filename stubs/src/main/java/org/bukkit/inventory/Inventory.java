// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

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

    /**
     * Puts the item whole into the first empty slot without merging into matching stacks, unlike
     * Bukkit, which stacks first.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack item) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        int free = Arrays.asList(items).indexOf(null);
        if (free < 0) leftover.put(0, item); else items[free] = item;
        return leftover;
    }
}
