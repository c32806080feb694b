// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit.command;

/** Performs a command. */
public interface CommandExecutor {
    /** @return false to show the command's usage */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
