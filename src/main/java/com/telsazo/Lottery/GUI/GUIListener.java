/*
 * Routes inventory clicks by window title: chooser slots 0–3 open the coin machine and 5–8 the
 * coupon machine, and slots 1–7 of a machine start a draw with the player's LotteryData from
 * GUIManager.ldMap. draw refuses an empty prize list or a short balance, takes the price through
 * Money or the PlayerPoints API, and only then starts walk as an async task. walk circles a
 * pointer over the window until a prize's roll succeeds, then gives that prize.
 */
package com.telsazo.Lottery.GUI;

import com.telsazo.Lottery.Config.Settings;
import com.telsazo.Lottery.Data.LotteryData;
import com.telsazo.Lottery.Data.LotteryType;
import com.telsazo.Lottery.Data.WareData;
import com.telsazo.Lottery.LMMain;
import com.telsazo.Lottery.Utils.ItemMaker;
import com.telsazo.Lottery.Utils.Money;

import java.util.List;
import java.util.Random;

import org.black_ixx.playerpoints.PlayerPoints;
import org.black_ixx.playerpoints.PlayerPointsAPI;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Clicks in the type chooser and the lottery machines; no item can be taken out of either.
 */
public class GUIListener implements Listener {
	private static final Random random = new Random();

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String title = e.getInventory().getTitle();
		int slot = e.getRawSlot();
		if (title.equals("§c请选择抽奖类型")) {
			e.setCancelled(true);
			// Slot 4 lies in neither range and does nothing.
			if (slot >= 0 && slot < 4)
				GUIManager.createLotteryGUI(p, LotteryType.Money);
			else if (slot > 4 && slot < 9)
				GUIManager.createLotteryGUI(p, LotteryType.Coupon);
		} else if (title.equals("§b§l金币抽奖机") || title.equals("§b§l点券抽奖机")) {
			e.setCancelled(true);
			if (slot >= 1 && slot <= 7) //开始按钮
				draw(p, e.getInventory(), GUIManager.ldMap.get(p.getName()));
		}
	}

	private void draw(Player p, Inventory inv, LotteryData ld) {
		List<WareData> list = ld.getItemList(); //奖品
		// Checked before charging, so a machine without prizes costs nothing.
		if (list.isEmpty()) {
			p.sendMessage("§c这个抽奖机还没有奖品!");
			return;
		}
		int price = ld.getPerMoney(); //每次价格
		if (ld.getLt() == LotteryType.Money) {
			if (!Money.haveMoney(p, price)) {
				p.sendMessage("§c你的金币不足!");
				return;
			}
			Money.takeMoney(p, price);
		} else {
			PlayerPointsAPI points = ((PlayerPoints) Bukkit.getPluginManager().getPlugin("PlayerPoints")).getAPI();
			// A balance equal to the price is enough: 15 points pay a 15-point draw and leave 0.
			if (points.look(p.getUniqueId()) < price) {
				p.sendMessage("§c你的点券不足!");
				return;
			}
			points.take(p.getUniqueId(), price);
		}
		// walk sleeps between steps, so it runs as an async task instead of inside the click
		// handler.
		Bukkit.getScheduler().runTaskAsynchronously(LMMain.instance, () -> walk(p, inv, list));
	}

	/**
	 * Prize i stands at slot 18+i for i < 9 and 62-i after, so its pointer slot is 27+i or 53-i.
	 * At each prize the pointer stops with that prize's chance out of 1000, else it moves on.
	 */
	private void walk(Player p, Inventory inv, List<WareData> list) {
		ItemStack zhizhen = ItemMaker.create(Material.REDSTONE, (short) 0, "§a幸运指针");
		for (int s = 27; s < 45; s++)
			inv.setItem(s, null); //指针回到第一个奖品
		int i = 0;
		try {
			while (true) {
				// i = 0..8 gives 27..35 and i = 9..17 gives 44..36; for example, i = 10 lands on
				// 43.
				int at = i < 9 ? 27 + i : 53 - i;
				inv.setItem(at, zhizhen);
				Thread.sleep(Settings.I.animationBaseSleep + random.nextInt(Settings.I.animationRandomSleep + 1));
				// nextInt(1000) is 0–999, so a chance of 1000 always stops and a chance of 1 stops
				// once in 1000 rolls.
				if (random.nextInt(1000) < list.get(i).getChance())
					break;
				inv.setItem(at, null);
				i = (i + 1) % list.size();
			}
		} catch (InterruptedException e) {
			return;
		}
		WareData wd = list.get(i);
		ItemStack item = wd.getItem();
		String itemName = item.hasItemMeta() && item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName()
				: item.getType().toString();
		p.getInventory().addItem(item);
		p.sendMessage("§a恭喜你抽中了: §e" + itemName);
		// The check is at or below: with lowChanceBoardCast 50, a prize at 50 is broadcast and one
		// at 51 is not.
		if (wd.getChance() <= Settings.I.lowChanceBoardCast)
			Bukkit.broadcastMessage("§6§l恭喜玩家 " + p.getName() + " 在抽奖机中抽中了 §e" + itemName + "§6§l!");
	}
}
