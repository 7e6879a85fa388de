/*
 * On enable, sets up SettingsManager with this plugin, keeps the server's Economy service in a
 * static field read through getEconomy, and hands the gems command to CommandManager.
 */
package com.rc.gems;

import com.rc.gems.cmd.CommandManager;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class RCGems extends JavaPlugin {

	private static Economy economy;
	
	@Override
	public void onEnable() {
		SettingsManager.getInstance().setup(this);
		
		economy = getServer().getServicesManager().load(Economy.class);
		
		getCommand("gems").setExecutor(new CommandManager());
	}
	
	public static Economy getEconomy() {
		return economy;
	}
	
}
