/*
 * Routes /gems. With no arguments it prints each subcommand's usage line. Otherwise the first
 * subcommand whose name matches the first argument, ignoring case, runs, unless it is op-only and
 * the sender isn't op. Every path returns true.
 */
package com.rc.gems.cmd;

import com.rc.gems.cmd.cmds.Add;
import com.rc.gems.cmd.cmds.Remove;
import com.rc.gems.cmd.cmds.Set;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandManager implements CommandExecutor {

	private GemsCommand[] commands = { new Add(), new Remove(), new Set() };
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length == 0) {
			for(GemsCommand c : commands) {
				sender.sendMessage(ChatColor.GOLD + "/gems " + c.getName() + " " + c.getArgs() + " - " + c.getDescription());
			}
			return true;
		}
		
		for(GemsCommand c : commands) {
			if(c.getName().equalsIgnoreCase(args[0])) {
				if(c.isOp() && !sender.isOp()) {
					sender.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
					return true;
				}
				
				// Strips the subcommand word, so args [add, Steve, 5] reach run as [Steve, 5].
				c.run(sender, Arrays.copyOfRange(args, 1, args.length));
				return true;
			}
		}
		
		sender.sendMessage(ChatColor.RED + "Unknown command! Type /gems for help.");
		return true;
	}

}
