// Stand-in for the Bukkit API's Material: the items this plug-in names and a few plain prizes.
package org.bukkit;

public enum Material {
	AIR, STAINED_GLASS_PANE, REDSTONE, DIAMOND, GOLD_INGOT, EMERALD, APPLE
}
