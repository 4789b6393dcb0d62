/*
 * Writes a config.yml with one valid hammer and five broken ones before the first load. Each
 * broken entry must log its own refusal, and only the valid one may be listed as loaded.
 */
package fr.zenmelio.hammer.config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HammerTest {

	@TempDir
	File folder;

	@Test
	void invalidEntriesAreRefusedWithTheirMessageAndTheValidOnesLoad() throws IOException {
		File data = new File(folder, "plugins/Hammer");
		data.mkdirs();
		// Stick fails as no tool, BEDROCK as no valid type, vite as no number, and rapide lacks
		// %Vitesse%.
		Files.writeString(new File(data, "config.yml").toPath(), String.join("\n",
				"Hammer:",
				"  Good: {Name: Bon, Type: IRON_AXE, Vitesse: {vitesse: 2, format: '%Vitesse% blocs/s'}}",
				"  Stick: {Name: Baton, Type: STICK}",
				"  NoName: {Type: IRON_PICKAXE}",
				"  NoType: {Name: Rien, Type: BEDROCK}",
				"  BadSpeed: {Name: Lent, Type: IRON_SHOVEL, Vitesse: {vitesse: vite, format: '%Vitesse%'}}",
				"  NoPlaceholder: {Name: Vite, Type: IRON_HOE, Vitesse: {vitesse: 2, format: rapide}}"));

		Server server = new Server(folder);
		server.load(new File("target/classes"));

		// NoPlaceholder logs two format messages, and server.log::toString prints the whole log if
		// the assertion fails.
		assertTrue(server.log.containsAll(List.of(
				"§cLe Hammer : Stick n'est pas un outils !",
				"§cLe Nom du Hammer : NoName n'est pas defini !",
				"§cLe Type du Hammer : NoType n'est pas defini ou n'est pas valide !",
				"§cLa Vitesse du Hammer : BadSpeed n'est pas valide !",
				"§cLe Format de la vitesse du Hammer : NoPlaceholder n'est pas valide !",
				"§cLe Format de la vitesse du Hammer : NoPlaceholder n'est pas defini !",
				"§a[Hammer(s)] : §e[Good]")), server.log::toString);
	}

}
