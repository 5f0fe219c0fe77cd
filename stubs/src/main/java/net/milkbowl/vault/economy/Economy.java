// Stand-in for Vault's Economy service: balances kept in memory by player name.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public synchronized double getBalance(String name) {
		return balances.getOrDefault(name, 0.0);
	}

	public double getBalance(Player player) {
		return getBalance(player.getName());
	}

	/**
	 * Never refuses and returns nothing; Vault's withdrawPlayer returns an EconomyResponse.
	 */
	public void withdrawPlayer(String name, double amount) {
		depositPlayer(name, -amount);
	}

	public void withdrawPlayer(Player player, double amount) {
		depositPlayer(player.getName(), -amount);
	}

	public synchronized void depositPlayer(String name, double amount) {
		balances.put(name, getBalance(name) + amount);
	}

	public void depositPlayer(Player player, double amount) {
		depositPlayer(player.getName(), amount);
	}
}
