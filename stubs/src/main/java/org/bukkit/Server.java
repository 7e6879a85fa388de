// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.ServicesManager;

public interface Server {

	Player getPlayer(String name);
	
	ServicesManager getServicesManager();
	
	PluginCommand getPluginCommand(String name);
	
}
