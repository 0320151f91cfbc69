/*
 * Registers the plugin's four commands, setwarp, delwarp, warp and listwarps, each with its own
 * executor, and writes a console line when the plugin is enabled and when it is disabled.
 */
package com.garnoren.warp.main;

import com.garnoren.warp.commands.Warp;
import com.garnoren.warp.commands.delWarp;
import com.garnoren.warp.commands.listWarps;
import com.garnoren.warp.commands.setWarp;
import com.garnoren.warp.utils.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	private Logger l = new Logger();
	
	@Override
	public void onEnable(){
		l.info("enabled!");
		
		getCommand("setwarp").setExecutor(new setWarp());
		getCommand("delwarp").setExecutor(new delWarp());
		getCommand("warp").setExecutor(new Warp());
		getCommand("listwarps").setExecutor(new listWarps());
		
	}
	
	@Override
	public void onDisable(){
		l.info("disabled!");
	}
}
