// Stand-in for the Bukkit API's BukkitScheduler: each asynchronous task on its own thread, which the stand-in server waits for.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Thread> tasks = new ArrayList<>();

	public synchronized void runTaskAsynchronously(Plugin plugin, Runnable task) {
		Thread thread = new Thread(task);
		tasks.add(thread);
		thread.start();
	}

	public void awaitTasks() throws InterruptedException {
		List<Thread> running;
		synchronized (this) {
			running = new ArrayList<>(tasks);
			tasks.clear();
		}
		for (Thread thread : running) {
			thread.join();
		}
	}
}
