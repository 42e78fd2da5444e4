/*
 * Plugin entry point: on enable it registers the shulker box click, drag and close listener with
 * this plugin as owner, and logs both enable and disable.
 */
package com.example.openshulk;

import org.bukkit.plugin.java.JavaPlugin;

public class OpenShulk extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new ShulkerListener(this), this);
        getLogger().info("OpenShulk plugin enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("OpenShulk plugin disabled!");
    }
}
