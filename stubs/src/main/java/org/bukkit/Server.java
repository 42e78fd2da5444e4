// Minecraft server and Bukkit API stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private JavaPlugin plugin;

    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }

    public void loadPlugin() throws Exception {
        Properties yml = new Properties();
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    public void shutdown() { plugin.onDisable(); }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void runTask(JavaPlugin plugin, Runnable task) { tasks.add(task); }

    public void tick() {
        while (!tasks.isEmpty()) tasks.remove(0).run();
    }

    /**
     * The title is ignored and the size goes unchecked, unlike Bukkit, which rejects sizes that
     * are not a multiple of 9.
     */
    public Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new Inventory(holder, new ItemStack[size]);
    }
}
