package valrilia;

import java.io.File;
import java.io.IOException;

import modules.Ping;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class of the ValriLia plugin.
 * It provides a simple command that allows a player to see the ping of him, or another player.
 */
public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        // Messages must be loaded first. Messages.toString reads the static configuration, which
        // stays null until setFile runs.
        initializeMessages();
        initializeModules();
    }

    /**
     * This method sets default values for messages (if they don't exists), reads the messages from file
     * and adds default messages (where keys are missing) to file.
     */
    private void initializeMessages() {
        File lang = new File(getDataFolder(), "messages.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(lang);
        // Setting the default values for the messages file (if they don't exist).
        for (Messages item : Messages.values()) {
            // Only missing keys get defaults, so text edited in the file is kept. An empty string
            // counts as present.
            if (yamlConfiguration.getString(item.getConfigPath()) == null) {
                yamlConfiguration.set(item.getConfigPath(), item.getDefaultValue());
            }
        }
        Messages.setFile(yamlConfiguration); // Reading the messages from file.
        try { // Saving the default messages(if they don't exist) to file.
            yamlConfiguration.save(lang);
        } catch (IOException e) {
            // A failed save is only logged. The messages already in memory are still used.
            e.printStackTrace();
        }
    }

    /**
     * This method initializes the modules of the plugin.
     * For modularity these are kept in separate classes in the modules package.
     */
    private void initializeModules() {
        // PING: Enable the ping module.
        Ping ping = new Ping(this);
        // Requires "ping" to be declared in plugin.yml, otherwise getPluginCommand returns null
        // here.
        Bukkit.getPluginCommand("ping").setExecutor(ping);
    }
}
