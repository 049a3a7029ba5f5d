package main;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.Server;
import org.junit.Test;

public class MutePluginTest {
	@Test
	public void muteNeedsPermissionAndNameIsSavedAndLifted() throws Exception {
		new File("plugins/Mute/Mutes.yml").delete();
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
	}
}
