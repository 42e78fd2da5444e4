/*
 * Lets a player right-click a shulker box in their own inventory to edit its contents in a 27-slot
 * window, then writes the edited contents back into that item when the window closes. The click
 * handler cancels the click and opens the window on the next tick, then records the player in two
 * maps keyed by Player. While a player is recorded, the click and drag handlers cancel hotbar
 * swaps, drags and clicks on the box's slot. The close handler reads the holder, checks that the
 * slot still holds a matching box, stores updated contents and always clears both map entries.
 */
package com.example.openshulk;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.ShulkerBox;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;

public class ShulkerListener implements Listener {
    private final OpenShulk plugin;
    /**
     * A key here marks a player with an open box window; its value is the cloned box taken when it
     * was opened.
     */
    private final Map<Player, ItemStack> openShulkers = new HashMap<>();
    /**
     * Slot in the player's own inventory that holds the opened box; clicks on that slot are
     * cancelled.
     */
    private final Map<Player, Integer> shulkerSlots = new HashMap<>();

    /**
     * Marks windows created by openShulkerInventory, so the close handler can recognise them and
     * knows which player, snapshot and slot to write back to.
     */
    private static class ShulkerInventoryHolder implements InventoryHolder {
        private final Player player;
        private final ItemStack shulkerBox;
        private final int slot;

        public ShulkerInventoryHolder(Player player, ItemStack shulkerBox, int slot) {
            this.player = player;
            this.shulkerBox = shulkerBox;
            this.slot = slot;
        }

        public Player getPlayer() {
            return player;
        }

        public ItemStack getShulkerBox() {
            return shulkerBox;
        }

        public int getSlot() {
            return slot;
        }

        @Override
        public Inventory getInventory() {
            return null; // Not used
        }
    }

    public ShulkerListener(OpenShulk plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (!(event.getWhoClicked() instanceof Player)) return;
        
        Player player = (Player) event.getWhoClicked();
        
        // Block hotbar swap actions while the player has a shulker box open
        if (event.getHotbarButton() != -1 && openShulkers.containsKey(player)) {
            event.setCancelled(true);
            return;
        }

        // Keep the opened shulker box in its slot while its inventory is shown
        Integer openSlot = shulkerSlots.get(player);
        // Only clicks in the player's own inventory match; clicks on the same index in the box
        // window pass through.
        if (openSlot != null && event.getClickedInventory() == player.getInventory()
                && event.getSlot() == openSlot) {
            event.setCancelled(true);
            return;
        }
        
        if (event.getClickedInventory() != player.getInventory()) return;
        
        ItemStack item = event.getCurrentItem();
        // The name-suffix test matches the plain SHULKER_BOX and every colored variant such as
        // RED_SHULKER_BOX.
        if (item == null || !isShulkerBox(item.getType())) return;

        // Handle number key hotbar swaps
        if (event.getHotbarButton() != -1) {
            if (event.isRightClick()) {
                event.setCancelled(true);
            }
            return;
        }

        // Shift-clicking a box is cancelled, so it cannot be moved into another inventory by that
        // route.
        if (event.isShiftClick()) {
            event.setCancelled(true);
            return;
        }

        // Left-clicks fall through uncancelled, so the box can still be picked up normally.
        if (!event.isRightClick()) {
            return;
        }

        event.setCancelled(true);
        // The clone is the snapshot that the close handler compares with isSimilar before writing
        // the edited contents back.
        ItemStack shulkerBox = item.clone();
        int slot = event.getSlot();

        // Clear player's cursor and open the inventory on the next tick
        plugin.getServer().getScheduler().runTask(plugin, () -> {
            // addItem returns the leftovers keyed by argument index, so get(0) is the part of the
            // cursor stack that did not fit, or null when all of it fit, which clears the cursor.
            player.setItemOnCursor(player.getInventory().addItem(player.getItemOnCursor()).get(0));
            player.updateInventory();
            openShulkerInventory(player, shulkerBox, slot);
            // The maps are filled only after openInventory, so any close event fired by the window
            // being replaced cannot remove these new entries.
            openShulkers.put(player, shulkerBox);
            shulkerSlots.put(player, slot);
        });
    }

    @EventHandler
    public void onInventoryDrag(InventoryDragEvent event) {
        if (!(event.getWhoClicked() instanceof Player)) return;
        
        Player player = (Player) event.getWhoClicked();
        // While a box is open, every drag is cancelled, in either window.
        if (openShulkers.containsKey(player)) {
            event.setCancelled(true);
        }
    }

    private boolean isShulkerBox(Material material) {
        return material.name().endsWith("SHULKER_BOX");
    }

    private void openShulkerInventory(Player player, ItemStack shulkerBox, int slot) {
        Inventory shulkerInv = plugin.getServer().createInventory(
            new ShulkerInventoryHolder(player, shulkerBox, slot),
            27,
            "Shulker Box"
        );

        // An item without BlockStateMeta opens an empty window.
        if (shulkerBox.getItemMeta() instanceof BlockStateMeta) {
            BlockStateMeta meta = (BlockStateMeta) shulkerBox.getItemMeta();
            ShulkerBox box = (ShulkerBox) meta.getBlockState();
            Inventory boxInv = box.getInventory();
            
            // Contents are copied index by index, so box slot i shows at window slot i.
            for (int i = 0; i < boxInv.getSize(); i++) {
                shulkerInv.setItem(i, boxInv.getItem(i));
            }
        }

        player.openInventory(shulkerInv);
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        if (!(event.getInventory().getHolder() instanceof ShulkerInventoryHolder)) return;
        
        ShulkerInventoryHolder holder = (ShulkerInventoryHolder) event.getInventory().getHolder();
        Player player = holder.getPlayer();
        ItemStack originalShulker = holder.getShulkerBox();
        int slot = holder.getSlot();
        Inventory shulkerInv = event.getInventory();

        try {
            // Verify that the opened shulker box is still in the original slot
            ItemStack currentSlotItem = player.getInventory().getItem(slot);
            // If the player moved or replaced the box, for example after the inventory changed,
            // the window contents are not written back.
            if (currentSlotItem == null || !isShulkerBox(currentSlotItem.getType())
                    || !currentSlotItem.isSimilar(originalShulker)) {
                return;
            }

            // Create an updated version of the shulker box
            ItemStack updatedShulker = originalShulker.clone();
            
            // Starting from the opening snapshot and clearing it means the window contents fully
            // replace the stored contents.
            if (updatedShulker.getItemMeta() instanceof BlockStateMeta) {
                BlockStateMeta meta = (BlockStateMeta) updatedShulker.getItemMeta();
                ShulkerBox box = (ShulkerBox) meta.getBlockState();
                Inventory boxInv = box.getInventory();
                
                // Clear the box inventory and copy items from the GUI
                boxInv.clear();
                for (int i = 0; i < shulkerInv.getSize(); i++) {
                    boxInv.setItem(i, shulkerInv.getItem(i));
                }
                
                // getItemMeta returns a copy, so the block state and meta must be set back or the
                // edit is lost.
                meta.setBlockState(box);
                updatedShulker.setItemMeta(meta);
            }

            // Update the shulker in the player's inventory
            player.getInventory().setItem(slot, updatedShulker);
        } finally {
            // Clear the tracking maps
            openShulkers.remove(player);
            // The finally block also runs after the early return, so tracking ends whenever a box
            // window closes.
            shulkerSlots.remove(player);
        }
    }
}
