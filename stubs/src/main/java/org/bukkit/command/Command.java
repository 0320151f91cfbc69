// Stand-in for the Bukkit API: not the real thing. A command that plugin.yml declares.
package org.bukkit.command;

public class Command {

	private final String name;
	private CommandExecutor executor;
	public String usage = "";

	public Command(final String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setExecutor(final CommandExecutor executor){
		this.executor = executor;
	}

	public boolean execute(final CommandSender sender, final String label, final String[] args){
		// as a server does, the usage from plugin.yml follows a command whose executor returns false
		final boolean done = executor != null && executor.onCommand(sender, this, label, args);
		if(!done && !usage.isEmpty()){
			sender.sendMessage(usage);
		}
		return done;
	}
}
