/*
 * Deletes a saved warp when a player with warp.delwarp runs /delwarp with exactly one name. The
 * name maps to plugins/Warp/warps/<name>.wrp. isInFolder must confirm that this path resolves
 * directly inside the warps folder before anything is deleted, and each outcome is reported to the
 * player through Logger.
 */
package com.garnoren.warp.commands;

import com.garnoren.warp.utils.Logger;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class delWarp implements CommandExecutor{

	public File folder = new File("plugins/Warp/warps");
	private Logger l = new Logger();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	
		if(cmd.getName().equalsIgnoreCase("delwarp")){
			if(sender instanceof Player){
				final Player p = (Player) sender;
				if(p.hasPermission("warp.delwarp")){
					if(args.length == 1){
						final File file = new File("plugins/Warp/warps/" + args[0] + ".wrp");
						if(!folder.exists()){
							folder.mkdirs();
						}
						// A name such as '../x' resolves to plugins/Warp/x.wrp, whose parent is
						// not the warps folder, so it gets the same reply as a warp that does not
						// exist.
						if(isInFolder(file) && file.exists()){
							try {
								file.delete();
								// The boolean returned by delete() is ignored; whether the file
								// still exists afterwards decides which message is sent.
								if(file.exists()){
									l.sendMessage(p, "Ein Fehler ist aufgetreten, der Warp'" + args[0] + "' wurde nicht gelöscht. Wenn dieser Fehler nochmal auftritt dann starte den Server neu oder lösche die Datei manuell unter 'plugins/Warp/warps/" + args[0] + "'.");
								}else{
									l.sendMessage(p, "Warp '" + args[0] + "' wurde gelöscht!");
								}
							}catch(Exception e){
								e.printStackTrace();
							}
						}else{
							l.sendMessage(p, "Dieser Warp existiert nicht!");
						}
					}else{
						l.sendMessage(p, "/delwarp [name]");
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
	
	/**
	 * Canonical paths remove '.' and '..' parts before the parents are compared, and an
	 * IOException counts as outside the folder.
	 */
	boolean isInFolder(final File file){
		try {
			final File parent = file.getCanonicalFile().getParentFile();
			return parent != null && parent.equals(folder.getCanonicalFile());
		} catch (IOException e) {
			return false;
		}
	}
}
