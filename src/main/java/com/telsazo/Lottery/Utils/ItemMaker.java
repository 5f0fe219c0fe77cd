package com.telsazo.Lottery.Utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemMaker {
	public static ItemStack create(Material type, short durability, String name, String... lore) {
		return create(new ItemStack(type, 1, durability), name, lore);
	}
	/**
	 * A null name keeps the item's own name; the lore replaces the item's lore.
	 */
	public static ItemStack create(ItemStack item, String name, String... lore) {
		ItemMeta meta = item.getItemMeta();
		if (name != null) {
			meta.setDisplayName(name);
		}
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}
}
