/*
 * Admin subcommand that takes a player name and an amount and removes the amount from the player's
 * balance through SettingsManager. It reports a failure when removeGems returns false.
 */
package com.rc.gems.cmd.cmds;

import com.rc.gems.SettingsManager;
import com.rc.gems.cmd.GemsCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Remove extends GemsCommand {

	public Remove() {
		super("remove", "Remove gems from a player", "<player> <amount>", true);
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
		
		// removeGems already takes the gems off when it succeeds
		if(!SettingsManager.getInstance().removeGems(name, amnt)) {
			// Without the economy, this runs when the balance is less than the amount, for example
			// 3 gems and a request for 5.
			sender.sendMessage(ChatColor.RED + name + " doesn't have enough gems!");
			return;
		}
		
		sender.sendMessage(ChatColor.GREEN + "Removed " + amnt + " gems from " + name + "!");
	}

}
