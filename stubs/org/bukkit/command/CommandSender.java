// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit.command;

/** A player or the console. */
public interface CommandSender {
    /** Shows the message to this sender. */
    void sendMessage(String message);

    /** @return whether this sender holds the permission */
    boolean hasPermission(String name);
}
