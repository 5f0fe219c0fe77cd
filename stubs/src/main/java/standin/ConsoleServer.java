// The stand-in Bukkit server: it loads the plug-in that plugin.yml names, the way a server does, with Vault's Economy
// registered, and takes the console lines of the README, one a line on standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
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

	/** Loads and enables the plug-in with plugins/<name>/ under the working folder as its data folder. */
	@SuppressWarnings("unchecked")
	public ConsoleServer(File workingFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(command, new PluginCommand(command, plugin));
		}
		plugin.init(name, new File(workingFolder, "plugins/" + name), commands);
		Bukkit.servicesManager = new ServicesManager();
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		Bukkit.servicesManager.register(Economy.class, economy);
		Bukkit.pluginManager.addPlugin(name, plugin);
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

	/** Waits for the running tasks, then disables the plug-in. */
	public void stop() throws InterruptedException {
		Bukkit.scheduler.awaitTasks();
		plugin.onDisable();
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words.length > 1 && words[1].startsWith("/")) {
			command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else if (words[0].equals("op")) {
			player(words[1]).setOp(true);
		} else if (words[0].equals("hold")) {
			player(words[1]).setItemInHand(words.length > 2 ? item(words) : null);
		} else if (words[0].equals("money")) {
			economy.depositPlayer(words[1], words.length > 2 ? Double.parseDouble(words[2]) : 0);
			System.out.println(words[1] + " has " + economy.getBalance(words[1]) + " money");
		}
	}

	/** hold <player> <MATERIAL> [amount] [display name] */
	private static ItemStack item(String[] words) {
		ItemStack item = new ItemStack(Material.valueOf(words[2].toUpperCase()), words.length > 3 ? Integer.parseInt(words[3]) : 1);
		if (words.length > 4) {
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(String.join(" ", Arrays.copyOfRange(words, 4, words.length)));
			item.setItemMeta(meta);
		}
		return item;
	}

	/** A sender types /<label> [args...], as the server dispatches it. */
	public void command(CommandSender sender, String label, String... args) {
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		command.execute(sender, label, args);
	}
}
