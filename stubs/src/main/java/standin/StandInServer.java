// Stand-in for the Minecraft server: loads the plug-in, keeps the named players online, runs typed commands.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, ServicesManager {

	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Class<?>, Object> services = new HashMap<>();
	
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		for(String name : args) {
			server.players.put(name.toLowerCase(), new Sender(name, false));
		}
		server.services.put(Economy.class, new MemoryEconomy());
		Bukkit.setServer(server);
		
		Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			server.commands.put((String) name, new PluginCommand());
		}
		new File("plugins").mkdir();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		Player console = new Sender("CONSOLE", true);
		for(String line; (line = in.readLine()) != null;) {
			Player sender = console;
			int colon = line.indexOf(": ");
			if(colon > 0) {
				sender = server.players.get(line.substring(0, colon).toLowerCase());
				line = line.substring(colon + 2);
			}
			String[] words = line.trim().split(" +");
			PluginCommand command = server.getPluginCommand(words[0].toLowerCase());
			if(sender == null || command == null) {
				System.out.println("Unknown player or command: " + line);
				continue;
			}
			try {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			} catch(Exception e) {
				sender.sendMessage(ChatColor.RED + "An internal error occurred");
				e.printStackTrace();
			}
		}
	}
	
	public Player getOfflinePlayer(String name) {
		return players.getOrDefault(name.toLowerCase(), new Sender(name, false));
	}
	
	public ServicesManager getServicesManager() {
		return this;
	}
	
	/**
	 * Case-sensitive, unlike Bukkit, which lowercases the name.
	 */
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
	
	public <T> T load(Class<T> service) {
		return service.cast(services.get(service));
	}
	
	static class Sender implements Player {
		
		private final String name;
		private final boolean op;
		
		Sender(String name, boolean op) {
			this.name = name;
			this.op = op;
		}
		
		public void sendMessage(String message) {
			System.out.println((op ? "" : "[" + name + "] ") + message);
		}
		
		public boolean isOp() {
			return op;
		}
		
		public UUID getUniqueId() {
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		}
		
	}
	
	static class MemoryEconomy implements Economy {
		
		private final Map<String, Double> balances = new HashMap<>();
		
		public double getBalance(String name) {
			return balances.getOrDefault(name, 0.0);
		}
		
		public EconomyResponse depositPlayer(String name, double amount) {
			balances.put(name, getBalance(name) + amount);
			return new EconomyResponse();
		}
		
		public EconomyResponse withdrawPlayer(String name, double amount) {
			return depositPlayer(name, -amount);
		}
		
	}
	
}
