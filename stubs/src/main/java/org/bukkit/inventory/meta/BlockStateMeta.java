// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.block.ShulkerBox;

public class BlockStateMeta {
    private ShulkerBox box;

    /**
     * This is a class here, while Bukkit's BlockStateMeta is an interface.
     */
    public BlockStateMeta(ShulkerBox box) { this.box = box; }
    public ShulkerBox getBlockState() { return box; }
    public void setBlockState(ShulkerBox box) { this.box = box; }
}
