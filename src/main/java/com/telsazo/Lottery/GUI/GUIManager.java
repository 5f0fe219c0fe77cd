/*
 * Builds the lottery's two chest menus: a nine-slot chooser between the money and coupon
 * lotteries, and a 54-slot machine with start panes, dividers, up to eighteen prizes and a pointer
 * item. createLotteryGUI picks LMMain.moneyData or couponData by the lottery type. After opening
 * the menu, it stores that choice in ldMap under the player's name, so the lookup by name gives
 * the data behind that player's last opened machine.
 */
package com.telsazo.Lottery.GUI;

import com.telsazo.Lottery.Data.LotteryData;
import com.telsazo.Lottery.Data.LotteryType;
import com.telsazo.Lottery.Data.WareData;
import com.telsazo.Lottery.LMMain;
import com.telsazo.Lottery.Utils.ItemMaker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUIManager {
	/**
	 * Maps a player name to the lottery data of the last machine menu that player opened;
	 * reopening replaces the entry, and nothing here removes it.
	 */
	public static Map<String,LotteryData> ldMap = new HashMap<String,LotteryData>();
	public static void createSwitchGUI(Player p){
		Inventory inv = Bukkit.createInventory(null, 9, "§c请选择抽奖类型");
		ItemStack item1 = ItemMaker.create(Material.STAINED_GLASS_PANE, (short) 5, "§c§l点击开始【金币】抽奖");
		ItemStack item2 = ItemMaker.create(Material.STAINED_GLASS_PANE, (short) 14, "§c§l点击开始【点券】抽奖");
        for (int i = 0;i < inv.getSize();i++) {
        	// Slot 4 stays empty, slots 0-3 get the money pane and slots 5-8 the coupon pane.
        	if (i != 4) {
        		if (i < 4) {
        			inv.setItem(i, item1);
        		} else {
        			inv.setItem(i, item2);
        		}
        	}
        }
        p.openInventory(inv);
	}
	public static void createLotteryGUI(Player p,LotteryType lt){
		String typeText;
		if (lt == LotteryType.Money) {
			typeText = "金币";
		} else {
			typeText = "点券";
		}
		LotteryData ld;
		if (lt == LotteryType.Money) {
			ld = LMMain.moneyData;
		} else {
			ld = LMMain.couponData;
		}
		Inventory inv = Bukkit.createInventory(null, 54, "§b§l" + typeText + "抽奖机");
		ItemStack huo = ItemMaker.create(Material.STAINED_GLASS_PANE, (short) 4, "§e点击开始抽奖",
				"§c§l每次需要花费:§d§l" + ld.getPerMoney() + typeText);
		ItemStack boli = ItemMaker.create(Material.STAINED_GLASS_PANE, (short) 15, "§8分割线");
		// Top row: slots 1-7 are start buttons showing the getPerMoney price, and slots 0 and 8
		// are dividers.
		for (int i = 1;i < 8;i++) {
			inv.setItem(i, huo);
		}
		inv.setItem(0, boli);
		inv.setItem(8, boli);
		for (int i = 9;i < 18;i++) {
			inv.setItem(i, boli);
		}
		List<WareData> list = ld.getItemList();
		int count = 0;
		int slot = 17;
		// first nine prizes fill slots 18-26, the rest fill the bottom row from 53 down to 45
		for (WareData wd:list) {
			if (count <= 8) {
				slot++;
				if (p.isOp()) {
					ItemStack newItem = ItemMaker.create(wd.getItem().clone(), null,
							"§c§l该物品几率为:§b§l" + wd.getChance());
					inv.setItem(slot, newItem);
				} else {
					inv.setItem(slot, wd.getItem().clone());
				}
				// Setting slot to 54 makes the next prize's decrement land on 53, the last slot.
				if (count == 8) {
					slot = 54;
				}
			} else {
				slot--;
				if (p.isOp()) {
					ItemStack newItem = ItemMaker.create(wd.getItem().clone(), null,
							"§c§l该物品几率为:§b§l" + wd.getChance());
					inv.setItem(slot, newItem);
				} else {
					inv.setItem(slot, wd.getItem().clone());
				}
				// Stops after slot 45, so at most eighteen prizes show and the rest of the list is
				// skipped; with nine or fewer prizes the bottom row stays empty.
				if (slot == 45) {
					break;
				}
			}
			count++;
		}
		ItemStack zhizhen = ItemMaker.create(Material.REDSTONE, (short) 0, "§a幸运指针");
		// The pointer takes slot 27, the first slot of the row under the top prize row.
		inv.setItem(27, zhizhen);
		p.openInventory(inv);
		ldMap.put(p.getName(), ld);
	}
}
