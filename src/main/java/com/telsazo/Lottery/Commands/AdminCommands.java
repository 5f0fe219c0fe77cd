/*
 * Handles the lottery admin command for operators, editing one of two shared prize pools
 * (LMMain.moneyData for "jb", LMMain.couponData for "dq"). After the sender checks, the first
 * argument picks one of four subcommands. "list" prints the prizes, "set" places the held item in
 * a slot, "chance" changes a slot's weight and "setper" sets the cost of one draw. Numeric
 * arguments go through isNum before Integer.parseInt. Edits go to the selected LotteryData's item
 * list in place.
 */
package com.telsazo.Lottery.Commands;

import com.telsazo.Lottery.Data.LotteryData;
import com.telsazo.Lottery.Data.LotteryType;
import com.telsazo.Lottery.Data.WareData;
import com.telsazo.Lottery.LMMain;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class AdminCommands implements CommandExecutor {
	@SuppressWarnings("null")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		boolean PlayerStatus = (sender instanceof Player); //玩家则为true
		int ParamCount = args.length; //参数个数
		// Console and other non-player senders only get a log line, because "set" needs the item
		// in a player's hand.
		if (PlayerStatus == false) {
			LMMain.instance.getLogger().info("必须是玩家执行!");
			return true;
		}
		Player p = (Player) sender;
		// Non-operators get no reply at all.
		if (!p.isOp())
			return true;
		// Any argument count other than 2, 3 or 4 shows the full usage text.
		if (ParamCount != 2 && ParamCount != 3 && ParamCount != 4) {
				p.sendMessage("§a/lt list [类型]§8----------------------§c列表所有抽奖物品");
				p.sendMessage("§a/lt set [类型] [位置] [几率]§8-------------§c将手中的物品设置为一个类型抽奖机的奖品以指定几率");
				p.sendMessage("§a/lt chance [类型] [位置] [几率]§8-------------§c设置一个类型抽奖机内的指定位置奖品几率");
				p.sendMessage("§a/lt setper [类型] [价格]  §8-------------§c设置该类型抽奖机每次抽奖的花费");
				p.sendMessage("§a类型 dq=点券, jb=金币, 位置打为1-18,几率最大为1000,1000=100%");
			return true;	
		}
		// An unknown subcommand is rejected, and so is a known one with too few arguments.
		// "setper" needs 3 arguments, "set" and "chance" need 4, and "list" is exempt. For
		// example, "set jb 5" has 3 arguments, and 3 < 4, so usage is shown.
		if (!args[0].equals("list") && !args[0].equals("set") && !args[0].equals("chance") && !args[0].equals("setper")
				|| !args[0].equals("list") && ParamCount < (args[0].equals("setper") ? 3 : 4)) {
			p.sendMessage("§a/lt set [类型] [位置] [几率]§8-------------§c将手中的物品设置为一个类型抽奖机的奖品以指定几率");
			p.sendMessage("§a/lt chance [类型] [位置] [几率]§8-------------§c设置一个类型抽奖机内的指定位置奖品几率");
			p.sendMessage("§a/lt setper [类型] [价格]  §8-------------§c设置该类型抽奖机每次抽奖的花费");
			p.sendMessage("§a类型 dq=点券, jb=金币, 位置打为1-18,几率最大为1000,1000=100%");
		return true;	
		}
		if (args[0].equals("list")) {
			LotteryType lt; //类型
			String type = args[1];
			if (type.equals("jb"))
				lt = LotteryType.Money;
			else if (type.equals("dq"))
				lt = LotteryType.Coupon;
			else {
				p.sendMessage("§a类型 dq=点券, jb=金币, 位置打为1-18,几率最大为1000,1000=100%");
				return true;
			}
			LotteryData ld;
			if( lt == LotteryType.Money ) ld = LMMain.moneyData;
			else ld = LMMain.couponData;
			List<WareData> list = ld.getItemList(); //商品列表
			int count = 0;
			for ( WareData wd : list ) {
				String itemName = null; //物品名字
				// The 1-based counter matches the slot numbers that "set" and "chance" take.
				count += 1; //位置
				ItemStack item = wd.getItem(); //物品
				// The custom display name is shown when one exists. Otherwise the material name is
				// shown.
				if ( item.hasItemMeta())
					if (item.getItemMeta().hasDisplayName())
						itemName = item.getItemMeta().getDisplayName();
					else
						itemName = item.getType().toString();
				else
					itemName = item.getType().toString();
				p.sendMessage(count + ":" + itemName + "----------" + wd.getChance());
			}
		}
		if (args[0].equals("set")) {
			if (p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR) {
				p.sendMessage("不能添加空气!");
				return true;	
			}
			// The item is cloned, so later changes to the stack in hand do not reach the stored
			// prize.
			ItemStack item = p.getItemInHand().clone();
			LotteryType lt;
			String type = args[1];
			if (type.equals("jb"))
				lt = LotteryType.Money;
			else if (type.equals("dq"))
				lt = LotteryType.Coupon;
			else {
				p.sendMessage("§a类型 dq=点券, jb=金币, 位置打为1-18,几率最大为1000,1000=100%");
				return true;
			}
			int slot;
			String raw = args[2];
			if (AdminCommands.isNum(raw) == false) {
				p.sendMessage("位置必须是数字");
				return true;
			} else
				slot = Integer.parseInt(raw);
			// Slots are 1-based and capped at 18, the maximum pool size.
			if (slot < 1 || slot > 18) {
				p.sendMessage("位置必须为1-18");
				return true;
			}
			int chance;
			raw = args[3];
			if (AdminCommands.isNum(raw) == false) {
				p.sendMessage("位置必须是数字");
				return true;
			} else
				chance = Integer.parseInt(raw);
			// The chance is a weight in thousandths, so 1000 means 100% by the usage text, and
			// zero is refused.
			if (chance <= 0 || chance > 1000) {
				p.sendMessage("几率必须是1-1000");
				return true;
			}
			LotteryData ld;
			if (lt == LotteryType.Money) ld = LMMain.moneyData;
			else ld = LMMain.couponData;
			// The data's type field is refreshed to match the pool being edited.
			ld.setLt(lt);
			List<WareData> list = ld.getItemList();
			// A slot that already exists is overwritten. A higher slot is appended at the end
			// rather than at that index. For example, with 3 prizes, "set jb 10 50" adds the item
			// as prize 4.
			if (slot <= list.size()) {
				WareData wd = list.get(slot - 1);
				wd.setItem(item);
				wd.setChance(chance);
			}
			else {
				// Appending stops once the pool holds 18 prizes.
				if (list.size() < 18) {
					list.add(new WareData(item, chance));
				}
			}
			ld.setItemList(list);
			p.sendMessage("添加成功");
		}
		if (args[0].equals("setper")) {
			String type = args[1];
			LotteryType lt;
			if(type.equals("jb"))
				lt = LotteryType.Money;
			else if(type.equals("dq"))
				lt = LotteryType.Coupon;
			else {
				p.sendMessage("§a类型 dq=点券, jb=金币, 位置打为1-18,几率最大为1000,1000=100%");
				return true;
			}
			int price;
			String raw = args[2];
			if(AdminCommands.isNum(raw) == false) {
				p.sendMessage("价格必须是数字");
				return true;
			}else
				price = Integer.parseInt(raw);
			LotteryData ld;
			if(lt == LotteryType.Money)
				ld = LMMain.moneyData;
			else
				ld = LMMain.couponData;
			// The price is stored as given. isNum only rules out signs and non-digits, so 0 is
			// accepted.
			ld.setPerMoney(price);
			p.sendMessage("设置成功");
		}
		
		if (args[0].equals("chance")) {
			LotteryType lt;
			String type = args[1];
			if (type.equals("jb"))
				lt = LotteryType.Money;
			else if (type.equals("dq"))
				lt = LotteryType.Coupon;
			else {
				p.sendMessage("§a类型 dq=点券, jb=金币, 位置打为1-18,几率最大为1000,1000=100%");
				return true;
			}
			int slot;
			String raw = args[2];
			if(AdminCommands.isNum(raw) == false) {
				p.sendMessage("位置必须是数字");
				return true;
			} else
				slot = Integer.parseInt(raw);
			if (slot < 1 || slot > 18) {
				p.sendMessage("位置必须为1-18");
				return true;
			}
			int chance;
			raw = args[3];
			if (AdminCommands.isNum(raw) == false) {
				p.sendMessage("位置必须是数字");
				return true;
			}
			chance = Integer.parseInt(raw);
			if (chance <= 0 || chance > 1000) {
				p.sendMessage("几率必须是1-1000");
				return true;
			}
			LotteryData ld;
			if(lt==LotteryType.Money)
				ld = LMMain.moneyData;
			else ld = LMMain.couponData;
			// Unlike "set", this subcommand only edits an existing prize and never appends one.
			if(slot > ld.getItemList().size()) {
				p.sendMessage("不存在这个奖品!");
				return true;
			}
			ld.setLt(lt);
			List<WareData> list = ld.getItemList();
			WareData wd = list.get(slot-1);
			// The WareData is changed in place inside the list, and the same list is then set
			// back.
			wd.setChance(chance);
			ld.setItemList(list);
			p.sendMessage("设置成功");
		}
		return true;
	}
	/**
	 * This returns true only for one or more ASCII digits. Empty strings, signs and decimals all
	 * fail.
	 */
	public static boolean isNum(String str) {
		Pattern pattern = Pattern.compile("[0-9]+");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}
}
