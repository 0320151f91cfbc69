// Stand-in for the Bukkit API: not the real thing. Each message and each teleport is printed.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final String name;
	private final Set<String> permissions;
	private Location location;

	public Player(final String name, final Location location, final Set<String> permissions){
		super("[" + name + "] ");
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public boolean hasPermission(final String permission){
		return permissions.contains(permission);
	}

	public World getWorld(){
		return location.getWorld();
	}

	public Location getLocation(){
		return location;
	}

	/**
	 * Always moves and returns true; Bukkit's teleport can be cancelled and return false.
	 */
	public boolean teleport(final Location to){
		location = to;
		System.out.println(name + " is in " + to.getWorld().getName() + " at " + to.getX() + " " + to.getY() + " " + to.getZ());
		return true;
	}
}
