// Stand-in for the Bukkit API: not the real thing.
package org.bukkit;

public class World {

	private final String name;

	World(final String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}
}
