// Stand-in for a Minecraft server: a console that loads plugins/*.jar, runs their commands and events, and lets one player, Steve, act.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface and the console sender comes from getConsoleSender,
 * this stub is a class that itself serves as the console.
 */
public class Server implements ConsoleCommandSender {

	/** Every line printed, for the tests to read. */
	public final List<String> log = new ArrayList<>();
	public final Player player = new Player("Steve");

	private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
	private final File root;
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<ShapedRecipe> recipes = new ArrayList<>();

	public Server(File root) {
		this.root = root;
		// Each new Server replaces the one that Bukkit returns, while Bukkit.setServer refuses a
		// second one.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws IOException {
		Server server = new Server(new File("."));
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		Arrays.sort(jars);
		for (File jar : jars) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.run(line.trim());
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/** Loads a plug-in jar, or a folder of its classes, from its plugin.yml, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File jar) throws IOException {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Command> own = new HashMap<>();
		((Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of())).forEach((name, entry) ->
				own.put(name.toLowerCase(), new Command(name, entry == null ? null : entry.get("usage"))));
		commands.putAll(own);
		try {
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(this, new File(root, "plugins/" + description.get("name")), loader, own);
			plugins.add(plugin);
			plugin.onEnable();
		} catch (Throwable e) {
			print("Erreur au chargement de " + jar + " : " + e);
			e.printStackTrace();
		}
	}

	/** One console line: a verb of the stand-in, a /command typed by Steve, or a command of the console. */
	public void run(String line) {
		String[] words = line.split(" +");
		try {
			switch (words[0]) {
				case "op", "deop" -> {
					player.setOp(words[0].equals("op"));
					print("Steve " + (words[0].equals("op") ? "est" : "n'est plus") + " opérateur");
				}
				case "hold" -> player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
				case "inv" -> {
					ItemStack[] items = player.getInventory().getContents();
					for (int slot = 0; slot < items.length; slot++) {
						if (items[slot] != null) {
							print("Slot " + slot + " : " + describe(items[slot]));
						}
					}
				}
				case "break" -> breakBlock(new Block(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), BlockFace.valueOf(words[4]));
				case "craft" -> craft(Arrays.stream(words, 1, 10).map(Material::valueOf).toArray(Material[]::new));
				case "enchant" -> enchant();
				case "anvil" -> anvil(2);
				default -> command(line.startsWith("/") ? player : this, line.replaceFirst("^/", ""));
			}
		} catch (Throwable e) {
			print("Erreur : " + e);
			e.printStackTrace();
		}
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			print("Commande inconnue : " + words[0]);
		} else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// The usage is sent as written, while Bukkit replaces <command> in it with the label
			// used.
			sender.sendMessage(command.getUsage());
		}
	}

	/** Steve clicks the block on that face, then breaks it unless the break is cancelled. */
	public void breakBlock(Block block, BlockFace face) {
		pluginManager.callEvent(new PlayerInteractEvent(player, face));
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			block.breakNaturally(player.getInventory().getItemInMainHand());
		}
	}

	/** Steve fills the 3x3 grid row by row; a cell matches the material of its symbol, AIR where the shape has none. */
	public void craft(Material... grid) {
		for (ShapedRecipe recipe : recipes) {
			String[] shape = recipe.getShape();
			Map<Character, Material> ingredients = recipe.getIngredientMap();
			boolean matches = true;
			for (int cell = 0; cell < 9; cell++) {
				int row = cell / 3, column = cell % 3;
				// A shape is matched only from the top-left of the grid, while the game also
				// accepts a smaller shape placed elsewhere in it.
				char symbol = row < shape.length && column < shape[row].length() ? shape[row].charAt(column) : ' ';
				matches &= grid[cell] == ingredients.getOrDefault(symbol, Material.AIR);
			}
			if (matches) {
				ItemStack result = recipe.getResult();
				player.getInventory().addItem(result);
				print("Craft : " + describe(result));
				return;
			}
		}
		print("Craft : aucune recette ne correspond");
	}

	/** Steve puts his main-hand item into an enchanting table. */
	public void enchant() {
		ItemStack item = player.getInventory().getItemInMainHand();
		if (item.getType() == Material.AIR) {
			print("Table d'enchantement : rien à enchanter");
			return;
		}
		Inventory table = new Inventory(2);
		table.setItem(0, item);
		PrepareItemEnchantEvent event = new PrepareItemEnchantEvent(table);
		pluginManager.callEvent(event);
		print("Table d'enchantement : " + (event.isCancelled() ? "offre annulée" : "enchantements proposés"));
	}

	/** Steve puts his main-hand item and an ENCHANTED_BOOK into an anvil and clicks a raw slot; the result is a copy of the first item. */
	public void anvil(int rawSlot) {
		ItemStack item = player.getInventory().getItemInMainHand();
		AnvilInventory anvil = new AnvilInventory();
		if (item.getType() != Material.AIR) {
			anvil.setItem(0, item);
			anvil.setItem(2, item.clone());
		}
		anvil.setItem(1, new ItemStack(Material.ENCHANTED_BOOK));
		InventoryClickEvent event = new InventoryClickEvent(player, anvil, rawSlot);
		pluginManager.callEvent(event);
		print("Enclume : " + (event.isCancelled() ? "clic annulé" : event.getCurrentItem() != null && rawSlot == 2 ? "Steve prend le résultat" : "clic accepté"));
	}

	private static String describe(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		return meta == null ? item.getType().toString()
				: item.getType() + " \"" + meta.getDisplayName() + "\" " + meta.getLore() + " " + meta.getEnchants() + " " + meta.getItemFlags();
	}

	public void print(String message) {
		out.println(message);
		log.add(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing here, while Bukkit's Server.addRecipe returns a boolean.
	 */
	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	@Override
	public void sendMessage(String message) {
		print(message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

}
