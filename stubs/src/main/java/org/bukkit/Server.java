// Stand-in for the Bukkit API and for the server that loads a plug-in: not the real thing.
// It enables the plug-in named in plugin.yml, with one player, Steve, who holds the permissions
// given as arguments, and runs each line of standard input (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * In Bukkit, Server is an interface; this class also plays the host server.
 */
public class Server {

	final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final CommandSender console = new CommandSender("");

	public CommandSender getConsoleSender(){
		return console;
	}

	public Command getPluginCommand(final String name){
		return commands.get(name);
	}

	public static void main(final String[] permissions) throws Exception {
		final Server s = new Server();
		Bukkit.server = s;
		s.worlds.put("world", new World("world"));
		s.worlds.put("world_nether", new World("world_nether"));
		final Player steve = new Player("Steve", new Location(s.worlds.get("world"), 0, 64, 0), Set.copyOf(java.util.Arrays.asList(permissions)));
		String main = null;
		boolean inCommands = false;
		Command last = null;
		// Only main, command names and usage lines are read, by line pattern; a real server parses
		// the whole file as YAML, including aliases and permissions.
		final BufferedReader yml = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		for(String l; (l = yml.readLine()) != null;){
			if(l.startsWith("main:")){
				main = l.substring(5).trim();
			}else if(!l.startsWith(" ")){
				inCommands = l.startsWith("commands:");
			}else if(inCommands && l.matches("  \\S+:\\s*")){
				final String name = l.trim().replace(":", "");
				s.commands.put(name, last = new Command(name));
			}else if(inCommands && l.trim().startsWith("usage:")){
				last.usage = l.trim().substring(6).trim();
			}
		}
		final JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String l; (l = in.readLine()) != null && !l.equals("stop");){
			final String[] w = l.split(" ");
			if(w[0].equals("/tp") && w.length == 5){
				steve.teleport(new Location(s.worlds.get(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			}else if(l.startsWith("/")){
				Bukkit.dispatchCommand(steve, l.substring(1));
			}else{
				Bukkit.dispatchCommand(s.console, l);
			}
		}
		plugin.onDisable();
	}
}
