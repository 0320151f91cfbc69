// Stand-in for the Bukkit API: not the real thing.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Bukkit {

	static Server server;

	public static Server getServer(){
		return server;
	}

	public static World getWorld(final String name){
		return server.worlds.get(name);
	}

	public static boolean dispatchCommand(final CommandSender sender, final String line){
		final String[] words = line.trim().split(" +");
		// Exact-name lookup here; Bukkit also matches aliases and ignores case.
		final Command cmd = server.getPluginCommand(words[0]);
		if(cmd == null){
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return cmd.execute(sender, words[0], java.util.Arrays.copyOfRange(words, 1, words.length));
	}
}
