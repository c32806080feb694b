package valrilia;

import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * {@link Enum} having all the messages used in the plugin.
 * Messages should be accessed from this enum. If you need to use new messages from file, default values
 * should be placed here, and then, if you want, you can edit the messages in the message file from the plugin server folder.
 *
 */
public enum Messages {
    /**
     * The plugin name prefix for every message from the plugin.
     */
    TITLE("title", "&6[ValriLia]"),

    /**
     * When player wants it's own ping (/ping)
     * <p>%s - ping value
     * <p>%n - player name
     * <p>%d - player display name
     */
    PING_OWN("ping.own", "&aYour ping: &e%s ms"),

    /**
     * When a player wants another's player ping (/ping {player})
     * <p>%s - ping value
     * <p>%n - player name
     * <p>%d - player display name
     */
    PING_OTHERS("ping.others", "&a%d's ping&a: &e%s ms"),

    /**
     * Reply for unknown player (/ping &lt;unknown_player&gt;)
     */
    INVALID_PLAYER("error.invalidPlayer", "&cTarget player not found."),

    /**
     * Reply when no player is specified and the command should be performed only by players
     * (e.g. console uses /ping )
     */
    NO_PLAYER("error.noPlayer", "&cPlease specify a player."),

    /**
     * Reply when unauthorized
     */
    NO_PERMISSIONS("error.noPermissions", "&cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe this is in error.");

    /**
     * Dots in the path nest the key, so "ping.own" is the key own under the section ping.
     */
    private String configPath;

    private String defaultValue;

    /** Static reference to the {@link YamlConfiguration} object where the messages are kept. **/
    private static YamlConfiguration yamlConfiguration;

    /**
     * Constructor which save's the {@link Messages#configPath} and the {@link Messages#defaultValue} for the messages in file.
     * @param configPath the yaml path for the message
     * @param defaultValue the yaml default value should the message be missing from file.
     */
    Messages(String configPath, String defaultValue) {
        this.configPath = configPath;
        this.defaultValue = defaultValue;
    }

    /**
     * Sets the {@link YamlConfiguration} of the messages file to {@link Messages#yamlConfiguration}.
     *
     * @param yamlConfiguration the file configuration
     */
    public static void setFile(YamlConfiguration yamlConfiguration) {
        // The configuration is shared by all constants, and every toString call reads whatever was
        // set last.
        Messages.yamlConfiguration = yamlConfiguration;
    }

    /**
     * This method overrides the {@link Object#toString()} method and gives yaml values
     * if they exists in file otherwise it returns the {@link Messages#defaultValue}
     * Some special formatting is done when it comes to the TITLE key(adding an space after the message,
     * in order to separate the command message from the title).
     * @return the yaml message value
     */
    @Override
    public String toString() {
        // TITLE gets a trailing space to separate it from the message, unless it is configured as
        // an empty string, in which case it adds nothing. A missing key is not equal to "", so the
        // default is used with the space.
        if (this == Messages.TITLE && !Objects.equals(yamlConfiguration.getString(this.configPath), "")) {
            // With the default, "&6[ValriLia]" becomes "§6[ValriLia] ", since '&' before a valid
            // color code is turned into the section sign.
            return ChatColor.translateAlternateColorCodes('&', yamlConfiguration.getString(this.configPath, this.defaultValue)) + " ";
        }
        // Throws NullPointerException if called before setFile. A key missing from the file falls
        // back to defaultValue.
        return ChatColor.translateAlternateColorCodes('&', yamlConfiguration.getString(this.configPath, this.defaultValue));
    }

    /**
     * Returns the default value(should be placed here before adding/modifying the default message)
     * @return the default message value
     */
    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Gets the path, e.g: "ping.own"
     * @return the yaml path in the file
     */
    public String getConfigPath() {
        return this.configPath;
    }
}
