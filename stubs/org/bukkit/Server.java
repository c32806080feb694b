// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

/** A Minecraft server with its online players and commands. */
public interface Server {
    /** @return the online player of exactly that name, or null */
    Player getPlayerExact(String name);

    /** @return the online player of that name, or null */
    Player getPlayer(String name);

    /** @return the command of that name, or null */
    PluginCommand getPluginCommand(String name);
}
