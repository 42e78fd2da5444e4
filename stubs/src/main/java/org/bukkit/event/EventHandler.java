// Bukkit API stand-in.
package org.bukkit.event;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

/**
 * Has no priority or ignoreCancelled elements, unlike Bukkit's annotation.
 */
@Retention(RUNTIME)
public @interface EventHandler {
}
