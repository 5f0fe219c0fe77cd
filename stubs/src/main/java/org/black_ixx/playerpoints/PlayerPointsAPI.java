// Stand-in for PlayerPoints' API: points kept in memory by player UUID.
package org.black_ixx.playerpoints;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerPointsAPI {
	private final Map<UUID, Integer> points = new HashMap<>();

	public synchronized int look(UUID player) {
		return points.getOrDefault(player, 0);
	}

	public boolean take(UUID player, int amount) {
		return give(player, -amount);
	}

	public synchronized boolean give(UUID player, int amount) {
		points.put(player, look(player) + amount);
		return true;
	}
}
