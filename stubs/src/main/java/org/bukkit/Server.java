// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.ServicesManager;

public interface Server {

	OfflinePlayer getOfflinePlayer(String name);
	
	ServicesManager getServicesManager();
	
	PluginCommand getPluginCommand(String name);
	
}
