// Stand-in for the Bukkit API: not the real thing.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public void onEnable(){
	}

	public void onDisable(){
	}

	/** Gives null for a name that plugin.yml doesn't declare. */
	public Command getCommand(final String name){
		return Bukkit.getServer().getPluginCommand(name);
	}
}
