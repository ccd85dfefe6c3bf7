// Stand-in for a Minecraft server: loads the plugin jars in ./plugins and hands them the commands typed on the console.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class ConsoleServer {
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars != null) {
			Arrays.sort(jars);
			for (File jar : jars) {
				server.load(jar);
			}
		}
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equalsIgnoreCase("stop")) {
			server.dispatch(console, line);
		}
		server.stop();
	}

	/** Loads a plugin from a jar or a class folder and enables it. */
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, ConsoleServer.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	 * Only each command's declared name is matched, ignoring case. Aliases listed in plugin.yml
	 * are not matched, unlike Bukkit, which also dispatches on aliases.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		for (JavaPlugin plugin : plugins) {
			for (String name : plugin.getDescription().getCommands()) {
				if (name.equalsIgnoreCase(label)) {
					if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length))) {
						sender.sendMessage("/" + name);
					}
					return;
				}
			}
		}
		sender.sendMessage("Unknown command");
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
