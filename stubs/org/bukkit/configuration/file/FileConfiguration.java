// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration cfg = new YamlConfiguration();
		try {
			cfg.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
		} catch (Exception e) {
		}
		return cfg;
	}

	/**
	 * A null value is stored here rather than removing the key as Bukkit does.
	 */
	public void set(String key, Object value) {
		put(key, value);
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(get(key));
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(this).getBytes("UTF-8"));
	}
}
