/*
 * Wraps the economy held in LMMain.vault for balance checks, withdrawals and deposits, with
 * overloads that take a Player or a player name. Each call goes straight to that economy.
 */
package com.telsazo.Lottery.Utils;

import com.telsazo.Lottery.LMMain;

import org.bukkit.entity.Player;

public class Money {
    /**
     * True when the balance covers the amount, an exact balance included.
     */
    public static boolean haveMoney(Player p, double money){
		if (money <= LMMain.vault.getBalance(p)) {
			return true;
		}
		return false;
	}
	public static double getMoney(Player p){
		return LMMain.vault.getBalance(p);
	}

	/**
	 * Name-based form of the check above, using the same inclusive comparison.
	 */
	public static boolean haveMoney(String pname, double money) {
		if (money <= LMMain.vault.getBalance(pname)) {
			return true;
		}
		return false;
	}
	public static void takeMoney(Player p, double money){
		LMMain.vault.withdrawPlayer(p, money);
	}
	public static void takeMoney(String pname, double money){
		LMMain.vault.withdrawPlayer(pname, money);
	}
	public static void giveMoney(Player p, double money){
		LMMain.vault.depositPlayer(p, money);
	}
	public static void giveMoney(String pname, double money){
		LMMain.vault.depositPlayer(pname, money);
	}
}
