/*
 * Entry point of the plug-in: onEnable sets instance, copies five config.yml keys into a new
 * Settings, takes Vault's registered Economy provider, calls FileUtil.getFile and registers /lt
 * and the click listener; onDisable calls FileUtil.saveFile. An IOException from either file call
 * is printed, not rethrown, so enabling and disabling go on.
 */
package com.telsazo.Lottery;

import com.telsazo.Lottery.Commands.AdminCommands;
import com.telsazo.Lottery.Config.Settings;
import com.telsazo.Lottery.Data.LotteryData;
import com.telsazo.Lottery.GUI.GUIListener;
import com.telsazo.Lottery.GUI.GUIManager;
import com.telsazo.Lottery.Utils.File.FileUtil;

import java.io.IOException;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LMMain extends JavaPlugin {
	public static LMMain instance;
	public static LotteryData moneyData; //金币奖池
	public static LotteryData couponData; //点券奖池
	public static Economy vault;

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		Settings settings = new Settings();
		settings.PerMoneyLottery = getConfig().getInt("PerMoneyLottery");
		settings.perCouponLottery = getConfig().getInt("perCouponLottery");
		settings.animationBaseSleep = getConfig().getInt("animationBaseSleep");
		settings.animationRandomSleep = getConfig().getInt("animationRandomSleep");
		settings.lowChanceBoardCast = getConfig().getInt("lowChanceBoardCast");
		vault = Bukkit.getServicesManager().getRegistration(Economy.class).getProvider();
		try {
			FileUtil.getFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Only /lt gets its own executor, so other commands, such as /lottery, reach onCommand
		// below.
		getCommand("lt").setExecutor(new AdminCommands());
		Bukkit.getPluginManager().registerEvents(new GUIListener(), this);
	}

	// /lottery: the type chooser
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player)
			GUIManager.createSwitchGUI((Player) sender);
		// This returns true even for non-players, so Bukkit never prints the usage text.
		return true;
	}

	@Override
	public void onDisable() {
		try {
			FileUtil.saveFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
