// Stand-in for Bukkit's Material, a few items.
package org.bukkit;

public enum Material {
	AIR, STAINED_GLASS_PANE, REDSTONE, DIAMOND, GOLD_INGOT, EMERALD, APPLE
}
