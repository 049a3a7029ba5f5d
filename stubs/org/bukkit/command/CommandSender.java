// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	default void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	/**
	 * Ignores the permission and allows only the name CONSOLE; Bukkit checks the sender's real
	 * permissions.
	 */
	default boolean hasPermission(String permission) {
		return getName().equals("CONSOLE");
	}
}
