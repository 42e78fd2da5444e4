// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Comparator;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BlockStateMeta;

public class ItemStack {
    /**
     * No amount is kept, unlike Bukkit, so each stack stands for a single item.
     */
    private final Material type;
    private ItemStack[] contents;

    public ItemStack(Material type) {
        this.type = type;
        if (type.name().endsWith("SHULKER_BOX")) contents = new ItemStack[27];
    }

    public Material getType() { return type; }

    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.contents = copy(contents);
        return copy;
    }

    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type
                && Arrays.equals(contents, other.contents, Comparator.nullsFirst((a, b) -> a.isSimilar(b) ? 0 : 1));
    }

    public BlockStateMeta getItemMeta() {
        Inventory inventory = new Inventory(null, copy(contents));
        return new BlockStateMeta(() -> inventory);
    }

    public void setItemMeta(BlockStateMeta meta) {
        contents = copy(meta.getBlockState().getInventory().items);
    }

    private static ItemStack[] copy(ItemStack[] items) {
        if (items == null) return null;
        return Arrays.stream(items).map(item -> item == null ? null : item.clone()).toArray(ItemStack[]::new);
    }
}
