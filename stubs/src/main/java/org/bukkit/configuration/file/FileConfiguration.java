package org.bukkit.configuration.file;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API: a YAML file's settings over defaults; options() is itself. */
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, URL defaults) {
		this.file = file;
		try {
			values = read(file.exists() ? file.toURI().toURL() : null);
			this.defaults = read(defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Map<String, Object> read(URL url) throws IOException {
		Map<String, Object> map = null;
		if (url != null) {
			try (InputStream in = url.openStream()) { map = new Yaml().load(in); }
		}
		return map == null ? new LinkedHashMap<>() : map;
	}

	/**
	 * Paths are single top-level keys here; Bukkit splits them at dots into sections.
	 */
	public Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> items ? new ArrayList<>(items.stream().map(String::valueOf).toList()) : new ArrayList<>();
	}

	/**
	 * Setting null keeps a null that hides the default; Bukkit removes the path.
	 */
	public void set(String path, Object value) { values.put(path, value); }

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public void save() {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) { new Yaml().dump(saved, out); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
