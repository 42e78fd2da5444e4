// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Extends the drag event here only to share player and cancel state; in Bukkit a click is not a
 * drag event.
 */
public class InventoryClickEvent extends InventoryDragEvent {
    private final Inventory clickedInventory;
    private final int slot, hotbarButton;
    private final boolean rightClick, shiftClick;

    public InventoryClickEvent(Player player, Inventory clickedInventory, int slot, int hotbarButton,
            boolean rightClick, boolean shiftClick) {
        super(player);
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.hotbarButton = hotbarButton;
        this.rightClick = rightClick;
        this.shiftClick = shiftClick;
    }

    public Inventory getClickedInventory() { return clickedInventory; }
    public int getSlot() { return slot; }
    public ItemStack getCurrentItem() { return clickedInventory.getItem(slot); }
    public int getHotbarButton() { return hotbarButton; }
    public boolean isRightClick() { return rightClick; }
    public boolean isShiftClick() { return shiftClick; }
}
