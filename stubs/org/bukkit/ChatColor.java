// Stand-in for the Bukkit API: only what ValriLia calls.
package org.bukkit;

import java.util.regex.Pattern;

/** Minecraft's chat colour and format codes. */
public final class ChatColor {
    /** @return the text, each altColorChar before a colour or format code made the section sign */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Keeps the code's case; Bukkit lowercases it.
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
