/*
 * Base for the gems subcommands: the name, description, usage text and op flag are fixed at
 * construction, and each subclass handles its arguments in run.
 */
package com.rc.gems.cmd;

import org.bukkit.command.CommandSender;

public abstract class GemsCommand {

	private String name, desc, args;
	private boolean op;
	
	public GemsCommand(String name, String desc, String args, boolean op) {
		this.name = name;
		this.desc = desc;
		this.args = args;
		this.op = op;
	}
	
	public String getName() {
		return name;
	}
	
	public String getDescription() {
		return desc;
	}
	
	public String getArgs() {
		return args;
	}
	
	public boolean isOp() {
		return op;
	}
	
	public abstract void run(CommandSender sender, String[] args);
	
}
