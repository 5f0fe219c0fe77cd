// Stand-in for Bukkit's BukkitScheduler: an async task runs on its own thread.
package org.bukkit.scheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Thread> tasks = new CopyOnWriteArrayList<>();

	public void runTaskAsynchronously(Plugin plugin, Runnable task) {
		Thread thread = new Thread(task);
		tasks.add(thread);
		thread.start();
	}

	public void awaitTasks() throws InterruptedException {
		for (Thread thread : tasks) {
			thread.join();
		}
	}
}
