/*
 * Drives the plugin's listener through the local Server with hand-built click, drag and close
 * events. setUp puts a shulker box holding a diamond in its slot 4 at player slot 0, and stone at
 * slot 1. open right-clicks slot 0 and then ticks, because the window only appears once the
 * scheduled task runs. Each test checks which clicks are cancelled or what closing writes back.
 */
package com.example.openshulk;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ShulkerListenerTest {
    private final Server server = new Server();
    private final Player player = new Player();
    private final Inventory inventory = player.getInventory();

    @Before
    public void setUp() throws Exception {
        server.loadPlugin();
        ItemStack box = new ItemStack(SHULKER_BOX);
        var meta = box.getItemMeta();
        // The meta holds copies, so the diamond only reaches the box through the setItemMeta call
        // that follows.
        meta.getBlockState().getInventory().setItem(4, new ItemStack(DIAMOND));
        box.setItemMeta(meta);
        inventory.setItem(0, box);
        inventory.setItem(1, new ItemStack(STONE));
    }

    private boolean click(int slot, int hotbarButton, boolean right, boolean shift) throws Exception {
        var event = new InventoryClickEvent(player, inventory, slot, hotbarButton, right, shift);
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    private Inventory open() throws Exception {
        click(0, -1, true, false);
        server.tick();
        return player.getOpenInventory();
    }

    private void close(Inventory window) throws Exception {
        server.getPluginManager().callEvent(new InventoryCloseEvent(window));
    }

    @Test
    public void enabledPluginListens() throws Exception {
        assertTrue(click(0, -1, true, false));
    }

    @Test
    public void opensBoxOnNextTick() throws Exception {
        player.setItemOnCursor(new ItemStack(STONE));
        click(0, -1, true, false);
        assertNull(player.getOpenInventory());
        server.tick();
        assertEquals(27, player.getOpenInventory().getSize());
        assertEquals(DIAMOND, player.getOpenInventory().getItem(4).getType());
        // With stone on the cursor, slot 2 is filled after opening; it is the first empty slot
        // after the box and the stone.
        assertNotNull(inventory.getItem(2));
    }

    @Test
    public void savesOnlyIntoTheBoxStillInItsSlot() throws Exception {
        Inventory window = open();
        window.setItem(0, new ItemStack(STONE));
        close(window);
        window = open();
        assertEquals(STONE, window.getItem(0).getType());
        ItemStack other = new ItemStack(SHULKER_BOX);
        inventory.setItem(0, other);
        // The window is closed after a different box was put into slot 0, and that new item object
        // must stay in the slot.
        close(window);
        assertSame(other, inventory.getItem(0));
    }

    @Test
    public void guardsTheOpenBox() throws Exception {
        close(open());
        // With no box open, a shift click on the box is cancelled, but a plain left click on it
        // and a right click on stone are not.
        assertTrue(click(0, -1, false, true));
        assertFalse(click(0, -1, false, false));
        assertFalse(click(1, -1, true, false));

        open();
        // Once a box is open, a number-key swap (hotbar 2) on slot 1, a left click on the box and
        // any drag are all cancelled.
        assertTrue(click(1, 2, false, false));
        assertTrue(click(0, -1, false, false));
        var drag = new InventoryDragEvent(player);
        server.getPluginManager().callEvent(drag);
        assertTrue(drag.isCancelled());
    }
}
