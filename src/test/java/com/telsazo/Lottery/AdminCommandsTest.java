/*
 * Drives /lt through the console server and checks the replies it prints and the static
 * LotteryData it leaves. Each Console.run builds a new server in the temporary folder and stops it
 * at the end, so a later run loads what an earlier one saved, while the static fields on LMMain
 * outlive both.
 */
package com.telsazo.Lottery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telsazo.Lottery.Config.Settings;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

class AdminCommandsTest {
	@TempDir
	File folder;

	/** Gem at 500 and GOLD_INGOT at 20 in jb, then the lines. */
	private String run(String... lines) throws Exception {
		List<String> all = new ArrayList<>(Arrays.asList("op alice", "hold alice DIAMOND 1 Gem",
				"alice /lt set jb 1 500", "hold alice GOLD_INGOT", "alice /lt set jb 5 20"));
		all.addAll(Arrays.asList(lines));
		return Console.run(folder, all.toArray(new String[0]));
	}

	@Test
	void enableSavesTheDefaultConfigAndReadsIt() throws Exception {
		Console.run(folder);
		assertTrue(new File(folder, "plugins/Lottery/config.yml").exists());
		// The values 200, 100 and 10 come from the bundled config.yml, which shows it was copied
		// and read.
		assertEquals(200, Settings.I.animationRandomSleep);
		assertEquals(100, LMMain.moneyData.getPerMoney());
		assertEquals(10, LMMain.couponData.getPerMoney());
		assertTrue(LMMain.vault != null);
	}

	@Test
	void help() throws Exception {
		String out = run("alice /lt", "alice /lt list", "alice /lt a b c d e", "alice /lt frob jb", "alice /lt set jb 1",
				"alice /lt chance jb", "alice /lt setper jb");
		// split length minus one counts occurrences: every command prints the setper line, but
		// only three print the list line.
		assertEquals(3, out.split("/lt list \\[类型]").length - 1);
		assertEquals(7, out.split("/lt setper \\[类型]").length - 1);
	}

	@Test
	void list() throws Exception {
		String out = run("hold alice EMERALD", "alice /lt set dq 1 7", "alice /lt list jb", "alice /lt list dq");
		assertTrue(out.endsWith("[alice] 1:Gem----------500\n[alice] 2:GOLD_INGOT----------20\n[alice] 1:EMERALD----------7\n"), out);
	}

	@Test
	void setReplacesAPositionOrAppends() throws Exception {
		String out = run("hold alice APPLE", "alice /lt set jb 1 700", "alice /lt list jb");
		// Position 1 is replaced in place, so two entries remain after both successes.
		assertTrue(out.endsWith("[alice] 添加成功\n[alice] 添加成功\n[alice] 1:APPLE----------700\n[alice] 2:GOLD_INGOT----------20\n"), out);
	}

	@Test
	void chance() throws Exception {
		assertTrue(run("alice /lt chance jb 2 30", "alice /lt list jb").endsWith("[alice] 设置成功\n[alice] 1:Gem----------500\n[alice] 2:GOLD_INGOT----------30\n"));
	}

	@Test
	void setper() throws Exception {
		assertTrue(run("alice /lt setper dq 15").endsWith("[alice] 设置成功\n"));
		assertEquals(15, LMMain.couponData.getPerMoney());
		assertEquals(100, LMMain.moneyData.getPerMoney());
	}

	@Test
	void stopSavesAndStartLoads() throws Exception {
		run("alice /lt chance jb 2 30", "alice /lt setper jb 150");
		// A fresh run loads the chance 30 and price 150 that were saved when the first run
		// stopped.
		assertEquals("[alice] 1:Gem----------500\n[alice] 2:GOLD_INGOT----------30\n", Console.run(folder, "op alice", "alice /lt list jb"));
		assertEquals(150, LMMain.moneyData.getPerMoney());

		Files.write(new File(folder, "plugins/Lottery/lottery.dat").toPath(), new byte[0]); // left empty
		// Cleared so that a pass proves enabling rebuilt the coin pool, rather than the static
		// surviving from the earlier run.
		LMMain.moneyData = null;
		assertTrue(Console.run(folder, "op alice", "alice /lt setper jb 5").endsWith("[alice] 设置成功\n"));
	}

	@Test
	void refusals() throws Exception {
		// bob, who is not op, gets no reply, since the expected text runs straight from the last
		// success into alice's refusals; xx, 19, 0, x, 9, -5 and AIR each get their own message.
		String out = run("bob /lt list jb", "alice /lt set xx 1 1", "alice /lt set jb 19 1", "alice /lt set jb 1 0",
				"alice /lt set jb x 1", "alice /lt chance jb 9 10", "alice /lt setper jb -5", "hold alice",
				"alice /lt set jb 1 1", "alice /lt list jb");
		assertTrue(out.endsWith("添加成功\n[alice] §a类型 dq=点券, jb=金币, 位置打为1-18,几率最大为1000,1000=100%\n"
				+ "[alice] 位置必须为1-18\n[alice] 几率必须是1-1000\n[alice] 位置必须是数字\n[alice] 不存在这个奖品!\n"
				+ "[alice] 价格必须是数字\n[alice] 不能添加空气!\n[alice] 1:Gem----------500\n[alice] 2:GOLD_INGOT----------20\n"), out);

		List<String> told = new ArrayList<>(); // the console is no player
		new ConsoleServer(folder).command(told::add, "lt", "list", "jb");
		assertTrue(told.isEmpty());
	}
}
