// Stand-in for a Minecraft 1.11 server: it loads and enables the plugin as its plugin.yml says, then takes
// typed commands.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The stand-in server, with its online players and the plugin's commands; it is its own console. */
public class CraftServer implements Server, CommandSender {
    private final Map<String, Player> players = new HashMap<>();

    private final Map<String, PluginCommand> commands = new HashMap<>();

    private final PrintStream out;

    /** Starts in the working directory with the players args (name:ping or name:ping:op) and reads commands. */
    public static void main(String[] args) throws Exception {
        new CraftServer(new File(""), args, System.out).run(new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Loads, registers and enables the plugin of plugin.yml; what senders receive is printed to out. */
    public CraftServer(File folder, String[] players, PrintStream out) throws Exception {
        this.out = out;
        for (String player : players) {
            String[] parts = player.split(":");
            this.players.put(parts[0], new CraftPlayer(parts[0], Integer.parseInt(parts[1]),
                    parts.length > 2 && parts[2].equals("op"), out));
        }
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(this, new File(folder.getAbsoluteFile(), "plugins/" + description.get("name")));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        Bukkit.setServer(this);
        plugin.onEnable();
    }

    /** Hands each line "&lt;sender&gt; &lt;command&gt; [args]", the sender a player or console, to the command. */
    public void run(BufferedReader in) throws IOException {
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            CommandSender sender = words[0].equals("console") ? this : players.get(words[0]);
            String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
            if (sender == null) {
                out.println("Unknown sender: " + words[0]);
            } else if (!commands.containsKey(label)) {
                out.println("Unknown command: " + label);
            } else {
                commands.get(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }

    @Override
    public void sendMessage(String message) {
        out.println("console: " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    @Override
    public Player getPlayerExact(String name) {
        // Case-sensitive here; Bukkit ignores case.
        return players.get(name);
    }

    @Override
    public Player getPlayer(String name) {
        // Exact name only; Bukkit also matches a name prefix, ignoring case.
        return players.get(name);
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
