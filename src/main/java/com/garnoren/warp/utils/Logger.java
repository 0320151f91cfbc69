/*
 * Sends chat output that always starts with one shared colored prefix: console info lines,
 * messages to a player, and fixed replies for missing permission and for senders that are not
 * players.
 */
package com.garnoren.warp.utils;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Logger {

	/**
	 * The § sequences are Minecraft formatting codes, and §r resets formatting before the message
	 * text.
	 */
	String prefix = "§e[§cWarp§e]§r ";
	
	public void info(final String info){
		Bukkit.getServer().getConsoleSender().sendMessage(prefix + "INFO - " + info);
	}
	
	public void sendMessage(final Player p, final String message){
		p.sendMessage(prefix + message);
	}
	
	public void sendNoPerm(final Player p){
		p.sendMessage(prefix + "Dazu hast du keine Berechtigung!");
	}
	
	public void sendNoPlayer(final CommandSender s){
		s.sendMessage(prefix + "Du bist kein Spieler!");
	}
}
