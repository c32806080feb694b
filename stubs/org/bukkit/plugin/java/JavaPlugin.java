// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;

/** The main class of a plugin, created by the server from its plugin.yml. */
public abstract class JavaPlugin {
    private Server server;

    private File dataFolder;

    /** Gives the plugin its server and data folder before it is enabled. */
    public final void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    /** Called when the server enables the plugin. */
    public void onEnable() {
    }

    /** @return the plugin's folder, plugins/&lt;name&gt; */
    public File getDataFolder() {
        return dataFolder;
    }

    /** @return the server that runs the plugin */
    public Server getServer() {
        return server;
    }
}
