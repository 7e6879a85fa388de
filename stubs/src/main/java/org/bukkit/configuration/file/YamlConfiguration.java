// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try(FileInputStream in = new FileInputStream(file)) {
			Map<String, Object> values = new Yaml().load(in);
			if(values != null) {
				config.root = values;
			}
		} catch(Exception e) {
			// Unlike Bukkit, a missing file also prints this.
			System.out.println("Cannot load " + file);
		}
		return config;
	}
	
}
