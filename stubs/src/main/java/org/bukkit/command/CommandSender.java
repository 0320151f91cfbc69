// Stand-in for the Bukkit API: not the real thing. Messages are printed to standard output.
package org.bukkit.command;

public class CommandSender {

	private final String mark;

	public CommandSender(final String mark){
		this.mark = mark;
	}

	public void sendMessage(final String message){
		System.out.println(mark + message);
	}
}
