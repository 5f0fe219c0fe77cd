/*
 * Plays chooser and machine clicks through the console server and checks the printed windows,
 * replies, balances, gifts and broadcasts. Draws run on their own threads, and Console.run stops
 * the server only after they end, so their output is in the text it returns.
 */
package com.telsazo.Lottery;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GUIListenerTest {
	@TempDir
	File folder;

	@BeforeEach
	void fastPointer() throws Exception {
		new File(folder, "plugins/Lottery").mkdirs();
		// Written before enable, so saveDefaultConfig keeps it; both animation keys are absent, so
		// they read as 0 and a walk runs without pauses.
		Files.write(new File(folder, "plugins/Lottery/config.yml").toPath(), "PerMoneyLottery: 150\nperCouponLottery: 15\nlowChanceBoardCast: 50".getBytes());
	}

	@Test
	void lotteryOpensTheChooser() throws Exception {
		String out = Console.run(folder, "bob /lottery");
		assertTrue(out.startsWith("[bob] opens §c请选择抽奖类型: 0=STAINED_GLASS_PANE:5 §c§l点击开始【金币】抽奖, "), out);
		assertTrue(out.contains("抽奖, 5=STAINED_GLASS_PANE:14 §c§l点击开始【点券】抽奖, "), out);
	}

	@Test
	void theChooserOpensAMachine() throws Exception {
		String out = Console.run(folder, "op alice", "hold alice DIAMOND 1 Gem", "alice /lt set jb 1 500", "bob /lottery",
				"click bob 4", "click bob 0", "alice /lottery", "click alice 8", "click alice 1", "alice /lottery", "click alice 3");
		// One line per reply: 0 the set, 1 bob's chooser (slot 4 printed nothing), 2 the coin
		// machine, 3 and 6 alice's choosers, 4 the coupon machine, 5 its refused draw, 7 the coin
		// machine again.
		String[] opened = out.split("\n");
		assertTrue(opened[2].startsWith("[bob] opens §b§l金币抽奖机: 0=STAINED_GLASS_PANE:15 §8分割线, 1=STAINED_GLASS_PANE:4 §e点击开始抽奖 [§c§l每次需要花费:§d§l150金币], "), out);
		assertTrue(opened[2].endsWith(", 18=DIAMOND:0 Gem, 27=REDSTONE:0 §a幸运指针"), out);
		assertTrue(opened[4].startsWith("[alice] opens §b§l点券抽奖机: ") && opened[4].contains("§d§l15点券]"), out);
		assertTrue(opened[5].equals("[alice] §c这个抽奖机还没有奖品!") && opened.length == 8, out);
		// alice's view lists each prize's chance, which bob's view at index 2 does not.
		assertTrue(opened[7].endsWith(", 18=DIAMOND:0 Gem [§c§l该物品几率为:§b§l500], 27=REDSTONE:0 §a幸运指针"), out);
	}

	@Test
	void drawChargesAndStopsByChance() throws Exception {
		// From the first prize: it stops there at 1000, and at 1 hardly ever.
		String out = Console.run(folder, "op alice", "hold alice APPLE", "alice /lt set dq 1 1", "hold alice DIAMOND 1 Gem",
				"alice /lt set jb 1 1000", "alice /lt set dq 2 1000", "hold alice APPLE", "alice /lt set jb 2 1000", "money bob 1000",
				"points bob 15", "bob /lottery", "click bob 0", "click bob 1", "money bob", "bob /lottery", "click bob 5", "click bob 1", "points bob");
		assertTrue(out.contains("bob has 850.0 money\n") && out.contains("bob has 0 points\n"), out);
		// The coin draw stops on Gem at once; the coupon draw passes APPLE at chance 1 unless its
		// 1-in-1000 roll hits, then stops on Gem.
		assertTrue(out.split("gets DIAMOND x1 Gem\n").length == 3 && !out.contains("gets APPLE"), out);
	}

	@Test
	void drawRefusesAShortBalanceAndBroadcastsALowChance() throws Exception {
		String out = Console.run(folder, "op alice", "hold alice APPLE", "alice /lt set jb 1 1000", "alice /lt set dq 1 50",
				"money bob 149", "points bob 14", "bob /lottery", "click bob 0", "click bob 7", "bob /lottery", "click bob 8",
				"click bob 1", "money bob", "points bob", "points bob 1", "click bob 1");
		assertTrue(out.contains("[bob] §c你的金币不足!\n"), out);
		assertTrue(out.contains("[bob] §c你的点券不足!\nbob has 149.0 money\nbob has 14 points\nbob has 15 points\n"
				+ "[bob] gets APPLE x1\n[bob] §a恭喜你抽中了: §eAPPLE\n[broadcast] §6§l恭喜玩家 bob 在抽奖机中抽中了 §eAPPLE§6§l!\n"), out);

		// A new server starts bob at 0 points again; at 51 the prize is above the threshold, so no
		// broadcast follows.
		out = Console.run(folder, "op alice", "alice /lt chance dq 1 51", "points bob 15", "bob /lottery", "click bob 5", "click bob 1");
		assertTrue(out.endsWith("[bob] gets APPLE x1\n[bob] §a恭喜你抽中了: §eAPPLE\n"), out);
	}
}
