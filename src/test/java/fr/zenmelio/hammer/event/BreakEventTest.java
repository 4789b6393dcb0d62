/*
 * Breaks blocks first with a StoneHammer in slot 0 and then with an empty hand, comparing the set
 * of blocks logged as broken.
 */
package fr.zenmelio.hammer.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BreakEventTest {

	@TempDir
	File folder;

	@Test
	void aHammerBreaksTheSquareAcrossTheClickedFaceAndAnEmptyHandOneBlock() throws IOException {
		Server server = new Server(folder);
		server.load(new File("target/classes"));
		server.run("op");
		server.run("/Ham_Give StoneHammer");

		Set<String> up = new HashSet<>();
		Set<String> north = new HashSet<>();
		for (int a = -1; a <= 1; a++) {
			for (int b = -1; b <= 1; b++) {
				up.add("Bloc cassé : STONE " + a + " 60 " + b);
				// UP spans x and z at y 60; NORTH spans x and y at z 0, around x 10.
				north.add("Bloc cassé : STONE " + (10 + a) + " " + (60 + b) + " 0");
			}
		}
		server.log.clear();
		// Each break uses fresh coordinates, since blocks broken before stay air and log nothing.
		server.run("break 0 60 0 UP");
		assertEquals(up, Set.copyOf(server.log));

		server.log.clear();
		server.run("break 10 60 0 NORTH");
		assertEquals(north, Set.copyOf(server.log));

		server.log.clear();
		// Slot 8 is empty, so the main hand holds nothing and only the clicked block breaks.
		server.run("hold 8");
		server.run("break 20 60 20 UP");
		assertEquals(Set.of("Bloc cassé : STONE 20 60 20"), Set.copyOf(server.log));
	}

}
