// Stand-in for the server API (org.bukkit), not the real one.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here; in Bukkit, PluginManager is an interface, and commands are dispatched through the
 * Server.
 */
public class PluginManager {
	private static class Handler {
		Plugin plugin;
		Listener listener;
		Method method;
		EventHandler info;
	}

	private Map<String, Plugin> _plugins = new HashMap<String, Plugin>();
	private Map<String, JavaPlugin> _commands = new HashMap<String, JavaPlugin>();
	private Set<Plugin> _enabled = new HashSet<Plugin>();
	private List<Handler> _handlers = new ArrayList<Handler>();

	public Plugin getPlugin(String name) {
		return _plugins.get(name);
	}

	/**
	 * There is no check that the plug-in is enabled; Bukkit throws IllegalPluginAccessException
	 * for a disabled one.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			Class<?>[] params = method.getParameterTypes();
			if (method.isAnnotationPresent(EventHandler.class) && params.length == 1 && Event.class.isAssignableFrom(params[0])) {
				Handler handler = new Handler();
				handler.plugin = plugin;
				handler.listener = listener;
				handler.method = method;
				handler.info = method.getAnnotation(EventHandler.class);
				_handlers.add(handler);
			}
		}
	}

	public void callEvent(Event event) {
		List<Handler> matching = new ArrayList<Handler>();
		for (Handler handler : _handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) matching.add(handler);
		}
		matching.sort((a, b) -> a.info.priority().compareTo(b.info.priority()));
		for (Handler handler : matching) {
			try {
				handler.method.invoke(handler.listener, event);
			} catch (ReflectiveOperationException e) {
				// Rethrows a failing handler, unlike Bukkit, which logs the error and goes on to
				// the next handler.
				throw new IllegalStateException("event handler failed: " + handler.method, e);
			}
		}
	}

	/** Host's part: adds a plug-in that is ready, under a name. */
	public void addPlugin(String name, Plugin plugin) {
		_plugins.put(name, plugin);
	}

	/** Host's part: creates the main class that plugin.yml on the class path names, with its commands. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Thread.currentThread().getContextClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		addPlugin((String) description.get("name"), plugin);
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		if (commands != null) {
			for (String command : commands.keySet()) _commands.put(command, plugin);
		}
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		if (_enabled.add(plugin)) ((JavaPlugin) plugin).onEnable();
	}

	/** Disabling a plug-in drops its listeners. */
	public void disablePlugin(Plugin plugin) {
		if (!_enabled.remove(plugin)) return;
		((JavaPlugin) plugin).onDisable();
		List<Handler> kept = new ArrayList<Handler>();
		for (Handler handler : _handlers) {
			if (handler.plugin != plugin) kept.add(handler);
		}
		_handlers = kept;
	}

	/** Host's part: runs a typed command line on the enabled plug-in that declares it. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		JavaPlugin plugin = _commands.get(words[0]);
		if (plugin == null || !_enabled.contains(plugin)) return false;
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
