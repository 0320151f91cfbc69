/*
 * Saves the calling player's world and position as a new warp file plugins/Warp/warps/<name>.wrp
 * when a player with warp.setwarp runs /setwarp with one name. The name must resolve directly
 * inside the warps folder and must not exist yet. The file is then created and filled with four
 * text lines, and it is deleted again if writing fails.
 */
package com.garnoren.warp.commands;

import com.garnoren.warp.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setWarp implements CommandExecutor{

	public File folder = new File("plugins/Warp/warps");
	private StringBuilder sb = new StringBuilder();
	private Logger l = new Logger();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	
		if(cmd.getName().equalsIgnoreCase("setwarp")){
			if(sender instanceof Player){
				final Player p = (Player) sender;
				if(p.hasPermission("warp.setwarp")){
					if(args.length == 1){
						final File file = new File("plugins/Warp/warps/" + args[0] + ".wrp");
						// The text is built in the sb of a fresh setWarp rather than in this
						// executor's own builder, so each call starts empty instead of appending
						// to earlier warps.
						setWarp data = new setWarp();
						if(!data.folder.exists()){
							folder.mkdirs();
						}
						if(!isInFolder(file)){
							l.sendMessage(p, "/setwarp [name]");
							// Returning false makes Bukkit also show the command's registered
							// usage text.
							return false;
						}
						if(file.exists()){
							l.sendMessage(p, "Dieser Warp existiert bereits!");
							return false;
						}else{
							try {
								file.createNewFile();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						// warp file: world name, x, y and z, one per line
						data.sb.append(p.getWorld().getName());
						data.sb.append("\n");
						// Only x, y and z are stored, not yaw or pitch. For example, the file
						// might read 'world', '12.5', '64.0', '-3.2' on four lines.
						data.sb.append(p.getLocation().getX());
						data.sb.append("\n");
						data.sb.append(p.getLocation().getY());
						data.sb.append("\n");
						data.sb.append(p.getLocation().getZ());
						try {
							final OutputStream stream = new FileOutputStream(file);
							stream.write(data.sb.toString().getBytes());
							stream.close();
							l.sendMessage(p, "Warp '" + args[0] + "' wurde erstellt!");
						} catch (Exception e) {
							e.printStackTrace();
							file.delete();
							l.sendMessage(p, "Ein Fehler ist aufgetreten, der Warp '" + args[0] + "' wurde nicht erstellt!");
						}
					}else{
						l.sendMessage(p, "/setwarp [name]");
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
	
	private boolean isInFolder(final File file){
		try {
			final File parent = file.getCanonicalFile().getParentFile();
			return parent != null && parent.equals(folder.getCanonicalFile());
		} catch (IOException e) {
			return false;
		}
	}
}
