/*
 * Keeps player gem balances in one of two places and holds the plugin's YAML settings, through a
 * single shared instance. setup must run first, since the config, gems and plugin fields stay null
 * until it does. It makes sure the data folder, config.yml and gems.yml exist, loads both files,
 * defaults use-existing-economy to false and saves the config. Each gem operation reads that flag:
 * when true it calls RCGems.getEconomy() with the player name, otherwise it reads or writes a
 * "gems.<uuid>" key in gems.yml.
 */
package com.rc.gems;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SettingsManager {
	
	private SettingsManager() {}
	
	/**
	 * Built eagerly at class load, so getInstance never returns null, but its fields are empty
	 * until setup runs.
	 */
	private static SettingsManager instance = new SettingsManager();
	
	private Plugin p;
	
	private FileConfiguration config;
	private File configFile;
	
	private FileConfiguration gems;
	private File gemsFile;
	
	public static SettingsManager getInstance() {
		return instance;
	}
	
	public void setup(Plugin p) {
		this.p = p;
		
		if(!p.getDataFolder().exists()) {
			p.getDataFolder().mkdir();
		}
		configFile = new File(p.getDataFolder(), "config.yml");
		
		// A failed create only prints a message, and setup goes on loading and saving anyway.
		if(!configFile.exists()) {
			try {
				configFile.createNewFile();
			} catch(Exception e) {
				System.out.println("Unable to create config file!");
			}
		}
		
		gemsFile = new File(p.getDataFolder(), "gems.yml");
		
		if(!gemsFile.exists()) {
			try {
				gemsFile.createNewFile();
			} catch(Exception e) {
				System.out.println("Unable to create gems file!");
			}
		}
		
		config = YamlConfiguration.loadConfiguration(configFile);
		
		// The isSet check keeps any value already in the file; the saveConfig call below writes
		// this default out on first run.
		if(!config.isSet("use-existing-economy")) {
			config.set("use-existing-economy", false);
		}
		
		gems = YamlConfiguration.loadConfiguration(gemsFile);
		
		saveConfig();
	}
	
	public double getGems(String name) {
		if(config.getBoolean("use-existing-economy")) {
			return RCGems.getEconomy().getBalance(name);
		} else {
			// The name is turned into a UUID for the key, and a missing key reads as 0.0, so a new
			// player starts with 0 gems.
			return gems.getDouble("gems." + Bukkit.getServer().getOfflinePlayer(name).getUniqueId());
		}
	}
	
	public void addGems(String name, double amnt) {
		if(config.getBoolean("use-existing-economy")) {
			RCGems.getEconomy().depositPlayer(name, amnt);
		} else {
			// Read-modify-write: a balance of 10 plus 5 goes to setGems as 15, which also saves
			// the file.
			setGems(name, getGems(name) + amnt);
		}
	}
	
	public boolean removeGems(String name, double amnt) {
		if(config.getBoolean("use-existing-economy")) {
			// This branch returns true without checking the balance first.
			RCGems.getEconomy().withdrawPlayer(name, amnt);
			return true;
		} else {
			// A balance of 3 minus 5 gives -2, so it returns false and leaves the balance alone;
			// removing exactly 3 leaves 0, which is allowed.
			if(getGems(name) - amnt < 0) {
				return false;
			}
			
			setGems(name, getGems(name) - amnt);
			return true;
		}
	}
	
	public void setGems(String name, double amnt) {
		if(config.getBoolean("use-existing-economy")) {
			// Setting works as withdraw-all then deposit: a balance of 10 set to 4 withdraws 10
			// and then deposits 4.
			RCGems.getEconomy().withdrawPlayer(name, getGems(name));
			RCGems.getEconomy().depositPlayer(name, amnt);
		} else {
			gems.set("gems." + Bukkit.getServer().getOfflinePlayer(name).getUniqueId(), amnt);
			// The whole gems file is written to disk on every change.
			saveGems();
		}
	}
	
	private void saveGems() {
		try {
			gems.save(gemsFile);
		} catch(Exception e) {
			System.out.println("Unable to save gems!");
		}
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		try {
			config.save(configFile);
		} catch(Exception e) {
			System.out.println("Unable to save config!");
		}
	}
	
	public Plugin getPlugin() {
		return p;
	}
	
}
