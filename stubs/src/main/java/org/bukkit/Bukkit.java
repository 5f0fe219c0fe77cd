// Stand-in for Bukkit's statics; standin.ConsoleServer sets them.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	public static ServicesManager servicesManager;
	public static PluginManager pluginManager;
	public static BukkitScheduler scheduler;

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(owner, size, title);
	}

	public static ServicesManager getServicesManager() {
		return servicesManager;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Prints to standard output and returns 1; Bukkit returns the number of players reached.
	 */
	public static int broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		return 1;
	}
}
