/*
 * Runs the Extras plugin through PluginRunner, which deletes plugins/Extras/config.yml and enables
 * the plugin from ../classes before every test, so each test starts from a first enable. Expected
 * answers are the messages sent back for a typed line, joined by " / ". The tests check the
 * written config, an edited config surviving a restart, each command's text and the disable
 * message in the captured log.
 */
package me.jack.plugin.Extras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.PluginRunner;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ExtrasTest {
	private final Path config = Path.of("plugins/Extras/config.yml");
	private PluginRunner plugin;

	@BeforeEach
	void enable() throws Exception {
		plugin = new PluginRunner(config);
	}

	@Test
	void firstEnableWritesTheDefaultsAndAnEditedFileIsKept() throws Exception {
		assertEquals(Files.readString(Path.of("../classes/config.yml")), Files.readString(config));
		Files.writeString(config, "Donation Link: https://shop.example.org\n");
		plugin.restart();
		assertEquals("§c[Donation]§f To donate, please visit this link: https://shop.example.org", plugin.answer("donate"));
		// The restart must leave the one-line file exactly as written rather than adding the
		// missing default keys back into it.
		assertEquals("Donation Link: https://shop.example.org\n", Files.readString(config));
	}

	/**
	 * The "/WEBSITE" case passes because dispatch strips one leading slash and matches command
	 * names ignoring case.
	 */
	@ParameterizedTest
	@CsvSource(delimiterString = " -> ", value = {
		"donate -> §c[Donation]§f To donate, please visit this link: https://example.com/donate",
		"texturepack -> §c[Texture Pack]§f To download the recommended texture pack / §c[Texture Pack]§f for this server, please visit this link: / §c[Texture Pack]§f https://example.com/texturepack.zip",
		"website -> §c[Website]§f Click here to visit our website: https://example.com",
		"/WEBSITE -> §c[Website]§f Click here to visit our website: https://example.com",
	})
	void eachCommandAnswersWithItsLink(String line, String expected) {
		assertEquals(expected, plugin.answer(line));
	}

	@Test
	void stopDisablesThePlugin() {
		plugin.stop();
		assertTrue(plugin.log().contains("Extras version 1.0 is now disabled."));
	}
}
