/*
 * Admin subcommand that replaces a player's balance with the given amount, whatever it was before,
 * and then confirms the new value to the sender.
 */
package com.rc.gems.cmd.cmds;

import com.rc.gems.SettingsManager;
import com.rc.gems.cmd.GemsCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Set extends GemsCommand {

	public Set() {
		super("set", "Set gems for a player", "<player> <amount>", true);
	}

	@Override
	public void run(CommandSender sender, String[] args) {
		if(args.length < 2) {
			if(args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify a player!");
				return;
			} else if(args.length == 1) {
				sender.sendMessage(ChatColor.RED + "Please specify an amount!");
				return;
			}
		}
		
		String name = args[0];
		double amnt;
		
		try {
			amnt = Double.parseDouble(args[1]);
		} catch(Exception e) {
			sender.sendMessage(ChatColor.RED + args[1] + " isn't a number!");
			return;
		}
		
		// The amount is not range-checked here, so whatever number parsed is written as the new
		// balance.
		SettingsManager.getInstance().setGems(name, amnt);
		
		sender.sendMessage(ChatColor.GREEN + "Set gems for " + name + " to " + amnt + " gems!");
	}

}
