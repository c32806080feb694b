// Stand-in for the Bukkit API: only what ValriLia calls; snakeyaml reads and writes the YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Values of a YAML file; a dotted path such as "ping.own" is a nested section. */
public class YamlConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();

    /** @return the file's values; none when it can't be read */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // Malformed YAML throws here; Bukkit logs it and gives an empty configuration.
            Map<String, Object> values = new Yaml().load(reader);
            if (values != null) {
                configuration.root = values;
            }
        } catch (IOException e) {
            // A missing or unreadable file gives an empty configuration.
        }
        return configuration;
    }

    /** @return the value at the path as text, or null */
    public String getString(String path) {
        return getString(path, null);
    }

    /** @return the value at the path as text, or def */
    public String getString(String path, String def) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? def : value.toString();
    }

    /** Sets the value at the path, making missing sections. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }
        // Stores a null value; Bukkit removes the key instead.
        section.put(keys[keys.length - 1], value);
    }

    /** Writes the values to the file, making its missing folders. */
    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(root, writer);
        }
    }
}
