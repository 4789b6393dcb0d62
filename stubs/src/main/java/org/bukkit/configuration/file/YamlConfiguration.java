// Stand-in for the Bukkit API, with only what the Hammer plug-in and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing or empty file gives an empty configuration. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				Object data = new Yaml().load(reader);
				if (data instanceof Map) {
					config.map.putAll((Map<String, Object>) section(data));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	// Keys are read as text, so an unquoted 1: is the key "1".
	private static Object section(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		Map<String, Object> section = new LinkedHashMap<>();
		((Map<?, ?>) value).forEach((key, child) -> section.put(String.valueOf(key), section(child)));
		return section;
	}

}
