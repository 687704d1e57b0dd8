// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
