/*
 * Runs scripted commands and chat through the Server, asserting that muting a player needs
 * CONSOLE, that a mute survives a new Server and ends with /demute, and that onChat keeps an
 * earlier cancellation.
 */
package main;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.bukkit.event.player.*;
import org.junit.Test;

public class MutePluginTest {
	@Test
	public void muteNeedsPermissionAndNameIsSavedAndLifted() throws Exception {
		// Clears any file left by an earlier run so Steve starts unmuted.
		new java.io.File("plugins/Mute/Mutes.yml").delete();
		Server server = new Server();
		server.run("Steve", "/mute Steve");
		server.run("CONSOLE", "/mute");
		assertTrue(server.run("Steve", "hi"));
		server.run("CONSOLE", "/mute Steve");
		assertFalse(server.run("Steve", "hi"));
		server = new Server();
		assertFalse(server.run("Steve", "hi"));
		server.run("CONSOLE", "/demute Steve");
		assertTrue(server.run("Steve", "hi"));
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(() -> "Alex");
		chat.setCancelled(true);
		new MutePlugin().onChat(chat);
		assertTrue(chat.isCancelled());
	}
}
