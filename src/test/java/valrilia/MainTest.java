/*
 * Tests the plugin end to end: each run starts a new server in a temporary folder, which enables
 * the plugin, feeds it typed command lines and returns what the senders were sent. Restarting
 * between edits of messages.yml shows how the file is written, reread and completed on enabling.
 */
package valrilia;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.CraftServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The plugin's jobs, through the stand-in server loading and enabling {@link Main} from plugin.yml. */
public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** @return what a start with alice (op, ping 42) and bob (ping 130) prints for the typed lines */
    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CraftServer(folder.getRoot(), new String[] {"alice:42:op", "bob:130"}, new PrintStream(out, true, "UTF-8"))
                .run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString("UTF-8");
    }

    /** @return messages.yml, with the lines written to it when there are any */
    private File messages(String... yaml) throws Exception {
        File file = new File(folder.getRoot(), "plugins/ValriLia/messages.yml");
        if (yaml.length > 0) {
            // Files.write needs the plugin folder to exist already, so callers write only after a
            // run() has saved the file.
            Files.write(file.toPath(), Arrays.asList(yaml));
        }
        return file;
    }

    @Test
    public void enablingWritesDefaultsKeepsEditedTextsAndAddsMissingKeys() throws Exception {
        // With no lines, the server only enables the plugin, which writes the defaults.
        run();
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(messages());
        for (Messages item : Messages.values()) {
            assertEquals(item.getDefaultValue(), yaml.getString(item.getConfigPath()));
        }
        // The file keeps only the title and ping.own, so the next enabling must read these edits
        // and put back every missing key.
        messages("title: '&6[ValriLia]'", "ping:", "  own: '&bPong %s'");
        // The line has no slash, and the server strips one anyway, so "ping" and "/ping" reach the
        // same command.
        assertEquals("alice: §6[ValriLia] §bPong 42\n", run("alice ping"));
        yaml = YamlConfiguration.loadConfiguration(messages());
        assertEquals("&bPong %s", yaml.getString("ping.own"));
        assertEquals(Messages.NO_PLAYER.getDefaultValue(), yaml.getString("error.noPlayer"));
    }

    @Test
    public void playerGetsOwnPing() throws Exception {
        assertEquals("alice: §6[ValriLia] §aYour ping: §e42 ms\n", run("alice /ping"));
    }

    @Test
    public void permittedSenderGetsAnotherPlayersPing() throws Exception {
        assertEquals("alice: §6[ValriLia] §abob's ping§a: §e130 ms\n", run("alice ping bob"));
    }

    @Test
    public void errorReplies() throws Exception {
        // The console holds every permission but names no player. The error replies carry no title
        // prefix.
        assertEquals("console: §cPlease specify a player.\n", run("console ping"));
        assertEquals("alice: §cTarget player not found.\n", run("alice ping nobody"));
        // Bob is not an op, so he may not ask for another player's ping.
        assertEquals("bob: " + Messages.NO_PERMISSIONS + "\n", run("bob ping alice"));
    }

    @Test
    public void emptyTitleGivesNoPrefix() throws Exception {
        run();
        // With an empty title, the reply has neither a prefix nor its separating space.
        messages("title: ''");
        assertEquals("alice: §aYour ping: §e42 ms\n", run("alice ping"));
    }
}
