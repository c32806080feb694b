// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit.command;

/** A command that senders can perform. */
public abstract class Command {
}
