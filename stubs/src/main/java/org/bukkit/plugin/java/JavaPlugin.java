// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private File dataFolder;
	
	public void init(File dataFolder) {
		this.dataFolder = dataFolder;
	}
	
	public void onEnable() {}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	public Server getServer() {
		return Bukkit.getServer();
	}
	
	/**
	 * Unlike Bukkit, there is no lowercasing and no owning-plugin check.
	 */
	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}
	
}
