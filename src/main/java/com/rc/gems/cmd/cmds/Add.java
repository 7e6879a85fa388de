/*
 * Admin subcommand that parses a player name and an amount, then adds that amount to the player's
 * balance through SettingsManager and confirms it to the sender.
 */
package com.rc.gems.cmd.cmds;

import com.rc.gems.SettingsManager;
import com.rc.gems.cmd.GemsCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Add extends GemsCommand {

	public Add() {
		super("add", "Give gems to a player", "<player> <amount>", true);
	}

	@Override
	public void run(CommandSender sender, String[] args) {
		// Both branches return, so any call that passes this block has at least two arguments.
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
			// parseDouble also accepts values like "-5" or "1e3", and they are passed on
			// unchanged.
			amnt = Double.parseDouble(args[1]);
		} catch(Exception e) {
			sender.sendMessage(ChatColor.RED + args[1] + " isn't a number!");
			return;
		}
		
		SettingsManager.getInstance().addGems(name, amnt);
		
		sender.sendMessage(ChatColor.GREEN + "Gave " + name + " " + amnt + " gems!");
	}

}
