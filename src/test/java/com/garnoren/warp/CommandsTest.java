/*
 * Each test hands its lines to Server.main, which enables the plug-in named in plugin.yml, runs
 * every line and returns once input ends; the test then checks the printed text and the files
 * under plugins/Warp/warps. run swaps standard input and output around that call, so each test
 * reads only its own output. Lines with a leading slash are run as Steve, the others as the
 * console. emptyWarps removes the warps folder before each test, so no warp carries over from one
 * test to the next.
 */
package com.garnoren.warp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Runs the stand-in server with the plug-in: each line as typed at its console, Steve holding the permissions given. */
public class CommandsTest {

	private static final File WARPS = new File("plugins/Warp/warps");

	private static String run(final String permissions, final String... lines) throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream console = System.out;
		// Lines are joined with newlines. When the input runs out, the server's read loop ends and
		// it calls onDisable.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		// Autoflush makes each println reach the buffer. The finally block restores the console
		// even if main throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// An empty permission string splits to one empty word, so Steve then holds none of the
			// warp permissions.
			Server.main(permissions.split(" "));
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Children go first because File.delete fails on a directory that isn't empty. A missing path
	 * gives null from listFiles, and its delete just returns false.
	 */
	private static void delete(final File f){
		final File[] children = f.listFiles();
		if(children != null){
			for(File c : children){
				delete(c);
			}
		}
		f.delete();
	}

	@Before
	public void emptyWarps(){
		delete(WARPS);
	}

	@Test
	public void setwarpWritesWorldAndPosition() throws Exception {
		// 64 is read as a double, so the file holds 64.0, and it has no trailing newline.
		final String out = run("warp.setwarp", "/tp world 10.5 64 -3.25", "/setwarp home");
		assertTrue(out.contains("INFO - enabled!"));
		// A '[Steve] /' line would appear only if Command.execute printed a usage beginning with a
		// slash, and it does that only after an executor returns false.
		assertTrue(out.contains("[Steve] §e[§cWarp§e]§r Warp 'home' wurde erstellt!") && !out.contains("[Steve] /"));
		assertEquals("world\n10.5\n64.0\n-3.25", Files.readString(new File(WARPS, "home.wrp").toPath()));
	}

	@Test
	public void listwarpsNumbersEachWarp() throws Exception {
		final String out = run("warp.setwarp warp.listwarp", "/setwarp a", "/setwarp b", "/listwarps");
		assertTrue(out.contains("Warps [2] :") && !out.contains("[Steve] /"));
		// Either numbering is accepted because the folder listing has no fixed order. && binds
		// tighter than ||.
		assertTrue(out.contains("1 : a") && out.contains("2 : b") || out.contains("1 : b") && out.contains("2 : a"));
	}

	@Test
	public void delwarpDeletesTheFile() throws Exception {
		final String out = run("warp.setwarp warp.delwarp", "/setwarp home", "/delwarp home");
		assertTrue(out.contains("Warp 'home' wurde gelöscht!") && !out.contains("[Steve] /"));
		assertFalse(new File(WARPS, "home.wrp").exists());
	}

	@Test
	public void warpTeleportsToTheSavedWorldAndPosition() throws Exception {
		final String out = run("warp.setwarp warp.warp", "/tp world_nether 5 70 -8", "/setwarp n", "/tp world 1 2 3", "/warp n", "/warp nope");
		assertTrue(out.contains("Du wurdest zu Warp 'n' teleportiert!"));
		assertTrue(out.contains("Dieser Warp existiert nicht!") && !out.contains("[Steve] /"));
		// '/warp nope' teleports no one, so the last move printed is the one from '/warp n'.
		assertTrue(out.substring(out.lastIndexOf("Steve is in")).startsWith("Steve is in world_nether at 5.0 70.0 -8.0\n"));
	}

	@Test
	public void refusals() throws Exception {
		// Splitting on the message and subtracting one counts how often it appears. Every printed
		// line ends in a newline, so split drops no piece.
		assertEquals(4, run("", "/setwarp a", "/delwarp a", "/warp a", "/listwarps").split("Dazu hast du keine Berechtigung!").length - 1);
		// Without a slash the line runs as the console, which is not a Player.
		assertEquals(4, run("warp.setwarp warp.delwarp warp.warp warp.listwarp", "setwarp a", "delwarp a", "warp a", "listwarps").split("Du bist kein Spieler!").length - 1);
		// Wrong argument counts: none for setwarp and warp, two for delwarp, one for listwarps.
		String out = run("warp.setwarp warp.delwarp warp.warp warp.listwarp", "/setwarp", "/delwarp a b", "/warp", "/listwarps a");
		assertTrue(out.contains("/setwarp [name]") && out.contains("/delwarp [name]") && out.contains("/warp [name]") && out.contains("/listwarps\n"));
		// The repeated name, the path name and the missing warp each hit a different refusal.
		out = run("warp.setwarp warp.delwarp", "/setwarp a", "/setwarp a", "/setwarp ../x", "/delwarp nope");
		assertTrue(out.contains("Dieser Warp existiert bereits!") && out.contains("/setwarp [name]") && out.contains("Dieser Warp existiert nicht!"));
		assertFalse(new File("plugins/Warp/x.wrp").exists());
		// This makes a non-empty directory named x.wrp, which File.delete cannot remove.
		new File(WARPS, "x.wrp/f").mkdirs();
		out = run("warp.delwarp", "/delwarp x");
		assertTrue(out.contains("wurde nicht gelöscht") && !out.contains("wurde gelöscht!"));
		// A 300-character name is longer than many file systems allow, so the file cannot be
		// created.
		out = run("warp.setwarp", "/setwarp " + "a".repeat(300));
		assertTrue(out.contains("wurde nicht erstellt!") && !out.contains("wurde erstellt!"));
	}
}
