package com.garnoren.warp.commands;

import com.garnoren.warp.utils.Logger;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /warp: teleports the player to the world and position saved in plugins/Warp/warps/<name>.wrp.
 */
public class Warp implements CommandExecutor{

	private Logger l = new Logger();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	
		if(cmd.getName().equalsIgnoreCase("warp")){
			if(sender instanceof Player){
				final Player p = (Player) sender;
				if(p.hasPermission("warp.warp")){
					if(args.length == 1){
						final File file = new File("plugins/Warp/warps/" + args[0] + ".wrp");
						// checked as /delwarp checks it, so a name like "../x" reads no file outside the warps folder
						if(new delWarp().isInFolder(file) && file.exists()){
							try {
								// world name, x, y and z, one per line, as setWarp writes them
								final List<String> data = Files.readAllLines(file.toPath());
								p.teleport(new Location(Bukkit.getWorld(data.get(0)), Double.parseDouble(data.get(1)), Double.parseDouble(data.get(2)), Double.parseDouble(data.get(3))));
								l.sendMessage(p, "Du wurdest zu Warp '" + args[0] + "' teleportiert!");
							}catch(Exception e){
								e.printStackTrace();
							}
						}else{
							l.sendMessage(p, "Dieser Warp existiert nicht!");
						}
					}else{
						l.sendMessage(p, "/warp [name]");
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
