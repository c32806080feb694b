package modules;

import valrilia.Main;
import valrilia.Messages;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Represents the Ping module of the ValriLia plugin.
 * A field {@link Ping#main} references the {@link Main} plugin with which the plugin is started.
 * A {@link Command} representing this command, will be passed to {@link Ping#onCommand(CommandSender, Command, String, String[])}.
 */
public class Ping implements CommandExecutor {
    /** The plugin object of the main class of the plugin. **/
    private Main main;

    /**
     * @param main A reference to the main JavaPlugin object of the plugin.
     */
    public Ping(Main main) {
        this.main = main;
    }

    /**
     * This method is fired when the /ping command is performed, depending on the parameters.
     * <p>If there are no arguments, the {@link Messages#PING_OWN} will be returned.
     * <p>If there is one argument {@link Messages#PING_OTHERS} will be returned if the player has permission.
     * <p>If the command is not performed by a player and no arguments are given {@link Messages#NO_PLAYER} will be returned.
     * <p>If the target player is unknown, {@link Messages#INVALID_PLAYER} will be returned.
     * @return always true. At least an error message will be returned
     */
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (args.length == 0) {
            if (commandSender instanceof Player) {
                Player player = (Player) commandSender;
                // The cast ties this command to the CraftBukkit build for v1_11_R1. The ping value
                // lives on the server's own EntityPlayer, not on the Bukkit Player.
                CraftPlayer craftPlayer = (CraftPlayer) player;
                EntityPlayer entityPlayer = craftPlayer.getHandle();
                String message = Messages.TITLE + Messages.PING_OWN.toString();
                String ping = String.valueOf(entityPlayer.ping);
                String displayName = player.getDisplayName();
                String name = player.getName();
                // Placeholders are replaced in the order %s, %n, %d, so text inserted by an
                // earlier step is also scanned by the later ones. replaceAll treats its arguments
                // as a regular expression and a replacement pattern.
                message = message.replaceAll("%s", ping).replaceAll("%n", name).replaceAll("%d", displayName);
                commandSender.sendMessage(message);
            } else {
                // Error replies are sent without the TITLE prefix.
                commandSender.sendMessage(Messages.NO_PLAYER.toString());
            }
        }
        // Only the first argument is read, and any further arguments are ignored. Console can use
        // this branch even though it cannot ask for its own ping.
        if (args.length >= 1) {
            // The permission is checked before the name lookup, so a sender without it learns
            // nothing about who is online.
            if (commandSender.hasPermission("valrilia.ping.others")) {
                if (main.getServer().getPlayerExact(args[0]) != null) {
                    // getPlayer also accepts a name prefix. The exact check above means only a
                    // full name reaches this lookup.
                    Player player = main.getServer().getPlayer(args[0]);
                    CraftPlayer craftPlayer = (CraftPlayer) player;
                    EntityPlayer entityPlayer = craftPlayer.getHandle();
                    String message = Messages.TITLE + Messages.PING_OTHERS.toString();
                    String ping = String.valueOf(entityPlayer.ping);
                    String displayName = player.getDisplayName();
                    String name = player.getName();
                    message = message.replaceAll("%s", ping).replaceAll("%n", name).replaceAll("%d", displayName);
                    commandSender.sendMessage(message);
                } else {
                    commandSender.sendMessage(Messages.INVALID_PLAYER.toString());
                }
            } else {
                commandSender.sendMessage(Messages.NO_PERMISSIONS.toString());
            }
        }
        // Returning true stops Bukkit from also printing the command's usage text, even after an
        // error reply.
        return true;
    }
}
