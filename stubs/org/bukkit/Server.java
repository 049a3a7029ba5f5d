// Stand-in for a Bukkit server and its plugin manager.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	JavaPlugin plugin;
	Listener listener;

	public Server() throws Exception {
		Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Keeps only this listener, replacing any earlier one, while Bukkit registers the handlers of
	 * every listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public boolean run(String name, String line) throws Exception {
		Player sender = () -> name;
		if (line.startsWith("/")) {
			String[] words = line.substring(1).split(" ");
			return plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(sender);
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, event);
		if (event.isCancelled()) return false;
		System.out.println("<" + name + "> " + line);
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			server.run(line[0], line[1]);
		}
		server.plugin.onDisable();
	}
}
