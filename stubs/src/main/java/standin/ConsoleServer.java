// The stand-in Bukkit server: it loads plugin.yml's main as a server does, with Vault's Economy and PlayerPoints,
// and takes the README's console lines on standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.black_ixx.playerpoints.PlayerPoints;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private final JavaPlugin plugin;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Economy economy = new Economy();
	private final PlayerPoints playerPoints = new PlayerPoints();

	@SuppressWarnings("unchecked")
	public ConsoleServer(File workingFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(command, new PluginCommand(plugin));
		}
		plugin.init(name, new File(workingFolder, "plugins/" + name), commands);
		// Unlike Bukkit, which refuses to set its server a second time, each new server replaces
		// these statics, so earlier servers' managers are dropped.
		Bukkit.servicesManager = new ServicesManager();
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		Bukkit.servicesManager.register(Economy.class, economy);
		Bukkit.pluginManager.addPlugin(name, plugin);
		Bukkit.pluginManager.addPlugin("PlayerPoints", playerPoints);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.line(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

	public void stop() throws InterruptedException {
		Bukkit.scheduler.awaitTasks();
		plugin.onDisable();
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		if (words[1].startsWith("/")) {
			command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		Player p = player(words[1]);
		if (words[0].equals("op")) {
			p.setOp(true);
		} else if (words[0].equals("hold")) {
			// hold <player> <MATERIAL> [amount] [display name]
			ItemStack item = new ItemStack(words.length < 3 ? Material.AIR : Material.valueOf(words[2].toUpperCase()),
					words.length > 3 ? Integer.parseInt(words[3]) : 1, (short) 0);
			if (words.length > 4) {
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(String.join(" ", Arrays.copyOfRange(words, 4, words.length)));
				item.setItemMeta(meta);
			}
			p.setItemInHand(item);
		} else if (words[0].equals("money")) {
			economy.depositPlayer(p, words.length > 2 ? Double.parseDouble(words[2]) : 0);
			System.out.println(p.getName() + " has " + economy.getBalance(p) + " money");
		} else if (words[0].equals("points")) {
			playerPoints.getAPI().give(p.getUniqueId(), words.length > 2 ? Integer.parseInt(words[2]) : 0);
			System.out.println(p.getName() + " has " + playerPoints.getAPI().look(p.getUniqueId()) + " points");
		} else if (words[0].equals("click") && p.getOpenInventory() != null) {
			// A click reaches listeners only when the player has a window open, and the cancel
			// flag is never read back, so Bukkit's item movement is not reproduced.
			Bukkit.pluginManager.callEvent(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(words[2])));
		}
	}

	public void command(CommandSender sender, String label, String... args) {
		// Commands are looked up by lowercased label only; aliases declared in plugin.yml are not
		// registered, though Bukkit would accept them.
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		command.execute(sender, label, args);
	}
}
