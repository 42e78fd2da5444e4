// Bukkit API stand-in.
package org.bukkit;

/**
 * Only three constants, unlike Bukkit.
 */
public enum Material {
    SHULKER_BOX, STONE, DIAMOND
}
