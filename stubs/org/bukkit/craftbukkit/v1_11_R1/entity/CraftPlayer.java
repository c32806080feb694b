// Stand-in for CraftBukkit 1.11: only what ValriLia calls.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.io.PrintStream;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.entity.Player;

/** An online player of the stand-in server; its messages are printed behind its name. */
public class CraftPlayer implements Player {
    private final String name;

    private final boolean op;

    private final PrintStream out;

    private final EntityPlayer entity = new EntityPlayer();

    /** An op holds every permission. */
    public CraftPlayer(String name, int ping, boolean op, PrintStream out) {
        this.name = name;
        this.op = op;
        this.out = out;
        entity.ping = ping;
    }

    /** @return the server's own object for this player */
    public EntityPlayer getHandle() {
        return entity;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        out.println(name + ": " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Follows op alone; Bukkit also applies grants and each permission's default.
        return op;
    }
}
