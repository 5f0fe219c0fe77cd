// Stand-in for Bukkit's Player: its messages and opened inventories are printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Player implements CommandSender, InventoryHolder {
	private final String name;
	private final Inventory inventory = new Inventory(this, 36, "Player");
	private boolean op;
	private ItemStack itemInHand;
	private Inventory openInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		// Derived from the name alone; online Bukkit players carry their account's id.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Returns the Inventory, or null before one opens; Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void openInventory(Inventory inv) {
		openInventory = inv;
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack item = inv.getItem(i);
			if (item != null) {
				ItemMeta meta = item.getItemMeta();
				slots.add(i + "=" + item.getType() + ":" + item.getDurability() + (meta.hasDisplayName() ? " " + meta.getDisplayName() : "")
						+ (meta.hasLore() ? " " + meta.getLore() : ""));
			}
		}
		System.out.println("[" + name + "] opens " + inv.getTitle() + ": " + String.join(", ", slots));
	}
}
