// Stand-in for the Minecraft 1.11 server: only what ValriLia calls.
package net.minecraft.server.v1_11_R1;

/** The server's own object for an online player. */
public class EntityPlayer {
    /** The player's ping in milliseconds. **/
    public int ping;
}
