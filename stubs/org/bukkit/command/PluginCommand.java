// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit.command;

/** A command that a plugin.yml declares. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    /** @param executor what performs this command */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** @return what the executor returns for the command typed by the sender */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // No usage shown on false, unlike Bukkit.
        return executor.onCommand(sender, this, label, args);
    }
}
