// Stand-in for Bukkit's Inventory (1.8-1.12, with a title); a player's new items are printed.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {
	private final InventoryHolder holder;
	private final ItemStack[] items;
	private final String title;

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public synchronized ItemStack getItem(int slot) {
		return items[slot];
	}

	public synchronized void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Into the first empty slots. */
	public synchronized void addItem(ItemStack... added) {
		// Unlike Bukkit, never merges into matching stacks and returns no leftovers; an item that
		// finds no slot is skipped.
		int i = 0;
		for (ItemStack item : added) {
			while (i < items.length && items[i] != null) {
				i++;
			}
			if (i < items.length) {
				items[i] = item;
				if (holder instanceof Player) {
					String name = item.getItemMeta().hasDisplayName() ? " " + item.getItemMeta().getDisplayName() : "";
					System.out.println("[" + ((Player) holder).getName() + "] gets " + item.getType() + " x" + item.getAmount() + name);
				}
			}
		}
	}
}
