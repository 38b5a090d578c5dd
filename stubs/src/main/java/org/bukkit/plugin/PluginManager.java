package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit API: loads plug-ins by their plugin.yml and calls their event handlers. */
public class PluginManager {
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();

	public List<JavaPlugin> getPlugins() { return plugins; }

	/** Loads a jar or classes folder; the data folder lies beside it. */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		Map<String, Object> description = FileConfiguration.read(loader.findResource("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(new File(file.getAbsoluteFile().getParentFile(), (String) description.get("name")), description);
		plugins.add(plugin);
		return plugin;
	}

	public void enablePlugin(JavaPlugin plugin) { plugin.onEnable(); }

	/**
	 * Only calls onDisable; Bukkit also unregisters the plug-in's listeners and cancels its tasks.
	 */
	public void disablePlugin(JavaPlugin plugin) { plugin.onDisable(); }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (EventPriority priority : EventPriority.values()) {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					// Handlers are not matched to the event's type, unlike Bukkit.
					if (handler != null && handler.priority() == priority) {
						method.setAccessible(true);
						method.invoke(listener, event);
					}
				}
			}
		}
	}
}
