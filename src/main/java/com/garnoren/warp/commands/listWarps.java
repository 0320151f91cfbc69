/*
 * Lists the entries of the warps folder to a player with warp.listwarp who runs /listwarps with no
 * arguments. The folder is created first, so an empty setup shows a count of 0.
 */
package com.garnoren.warp.commands;

import com.garnoren.warp.utils.Logger;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class listWarps implements CommandExecutor{

	private File folder = new File("plugins/Warp/warps");
	private Logger l = new Logger();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	
		if(cmd.getName().equalsIgnoreCase("listwarps")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(p.hasPermission("warp.listwarp")){
					if(args.length == 0){
						if(!folder.exists()){
							folder.mkdirs();
						}
						final String[] list = folder.list();
						int count = list.length;
						l.sendMessage(p, "Warps [" + count + "] :");
						// Entries are numbered from 1 in whatever order folder.list() returns
						// them, which is not guaranteed to be sorted.
						for(int i = 0; i < count; ++i){
							// strip the ".wrp" extension
							String warpName = list[i].substring(0, list[i].length() - 4);
							l.sendMessage(p, (i+1) + " : " + warpName);
						}
					}else{
						l.sendMessage(p, "/listwarps");
					}
				}else{
					l.sendNoPerm(p);
				}
			}else{
				l.sendNoPlayer(sender);
			}
		}
		
		
		
		return true;
	}
}
