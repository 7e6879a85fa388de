/*
 * Runs the plugin end to end: each test feeds command lines to StandInServer.main through
 * System.in and captures what it prints, then checks the output, the files under plugins/RCGems
 * and the stored balances. Files there are deleted before each test.
 */
package com.rc.gems;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class RCGemsTest {

	private final File folder = new File("plugins/RCGems");
	
	@Before
	public void clean() {
		// The exists check avoids iterating the null that listFiles gives when the folder is
		// missing.
		for(File f : folder.exists() ? folder.listFiles() : new File[0]) {
			f.delete();
		}
	}
	
	/**
	 * Lines without a "name: " prefix run as the op console; returns all output, and System.out is
	 * restored even if main throws.
	 */
	private String start(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			StandInServer.main(new String[] { "Steve", "Alex" });
		} finally {
			System.setOut(out);
		}
		return bytes.toString("UTF-8");
	}
	
	private String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(folder, name).toPath()));
	}
	
	@Test
	public void enableCreatesFilesAndKeepsThemAcrossRestarts() throws Exception {
		start();
		assertEquals("use-existing-economy: false\n", read("config.yml"));
		assertEquals("", read("gems.yml"));
		
		start("gems set Steve 4");
		start();
		assertEquals(4, SettingsManager.getInstance().getGems("Steve"), 0);
	}
	
	@Test
	public void economyModeChangesTheServersEconomy() throws Exception {
		folder.mkdirs();
		Files.write(new File(folder, "config.yml").toPath(), "use-existing-economy: true\n".getBytes());
		
		start("gems add Steve 5", "gems remove Steve 8", "gems set Alex 6", "gems set Alex 2");
		// In economy mode 5 minus 8 gives -3, so an overdraft is not refused here, and set
		// replaces: 6 then 2 leaves 2.
		assertEquals(-3, RCGems.getEconomy().getBalance("Steve"), 0);
		assertEquals(2, RCGems.getEconomy().getBalance("Alex"), 0);
		assertEquals("", read("gems.yml"));
	}
	
	@Test
	public void gemsCommandsInGemsYml() throws Exception {
		// Steve: 5 + 2.5 = 7.5, then removing 8 is refused and removing 7.5 leaves 0; ADD matches
		// ignoring case, and the last line runs as non-op Alex.
		String out = start("gems", "gems add Steve 5", "gems ADD Steve 2.5", "gems remove Steve 8", "gems remove Steve 7.5",
				"gems set Bob 3", "gems add", "gems add Steve", "gems add Steve five", "gems give Steve 1",
				"Alex: gems set Alex 100");
		assertEquals("§6/gems add <player> <amount> - Give gems to a player\n"
				+ "§6/gems remove <player> <amount> - Remove gems from a player\n"
				+ "§6/gems set <player> <amount> - Set gems for a player\n"
				+ "§aGave Steve 5.0 gems!\n"
				+ "§aGave Steve 2.5 gems!\n"
				+ "§cSteve doesn't have enough gems!\n"
				+ "§aRemoved 7.5 gems from Steve!\n"
				+ "§aSet gems for Bob to 3.0 gems!\n"
				+ "§cPlease specify a player!\n"
				+ "§cPlease specify an amount!\n"
				+ "§cfive isn't a number!\n"
				+ "§cUnknown command! Type /gems for help.\n"
				+ "[Alex] §cYou don't have permission to use this command!\n", out);
		assertEquals(0, SettingsManager.getInstance().getGems("Steve"), 0);
		assertEquals(3, SettingsManager.getInstance().getGems("Bob"), 0);
	}
	
}
