// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit;

import org.bukkit.command.PluginCommand;

/** Static access to the running {@link Server}. */
public final class Bukkit {
    private static Server server;

    /** @param server the running server, set as it starts */
    public static void setServer(Server server) {
        // Overwrites each time; Bukkit throws on redefining.
        Bukkit.server = server;
    }

    /** @return the server's command of that name, or null */
    public static PluginCommand getPluginCommand(String name) {
        return server.getPluginCommand(name);
    }
}
