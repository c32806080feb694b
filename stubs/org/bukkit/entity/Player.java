// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** An online player. */
public interface Player extends CommandSender {
    /** @return the player's name */
    String getName();

    /** @return the name shown in chat */
    String getDisplayName();
}
