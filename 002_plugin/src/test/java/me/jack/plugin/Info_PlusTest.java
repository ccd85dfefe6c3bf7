/*
 * Runs the Info_Plus plugin through PluginRunner, which deletes plugins/Info_Plus/config.yml and
 * enables the plugin from ../classes before every test. Expected answers are the messages sent
 * back for a typed line, joined by " / ". Besides the written config, edits surviving a restart,
 * each command's text and the enable and disable log lines, one test shows that the config key
 * "Custom Command 1" chooses which typed command also sends the custom text.
 */
package me.jack.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.PluginRunner;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class Info_PlusTest {
	/**
	 * Shared by the parameter table and the custom-command test, which expects this line followed
	 * by the custom text.
	 */
	private static final String DONATE = "§c[Donation]§f To donate, please visit this link: https://example.com/donate";
	private static final String CUSTOM = "§cCustom Command test";
	private final Path config = Path.of("plugins/Info_Plus/config.yml");
	private PluginRunner plugin;

	@BeforeEach
	void enable() throws Exception {
		plugin = new PluginRunner(config);
	}

	@Test
	void firstEnableWritesTheDefaultsAndAnEditedFileIsKept() throws Exception {
		assertTrue(plugin.log().contains("Info_Plus version 1.0 is now enabled."));
		assertEquals(Files.readString(Path.of("../classes/config.yml")), Files.readString(config));
		Files.writeString(config, "Forum Link: https://forum.example.org\n");
		plugin.restart();
		assertEquals("§c[Forums] §fOur forums: https://forum.example.org", plugin.answer("forums"));
		assertEquals("Forum Link: https://forum.example.org\n", Files.readString(config));
	}

	@ParameterizedTest
	@CsvSource(delimiterString = " -> ", value = {
		"donate -> " + DONATE,
		"texturepack -> §c[Texture Pack]§f To download the recommended texture pack / §c[Texture Pack]§f for this server, please visit this link: / §c[Texture Pack]§f https://example.com/texturepack.zip",
		"website -> §c[Website]§f Click here to visit our website: https://example.com",
		"voice -> §c[Voice] §fGo here to find out more / §c[Voice] §fabout our voice comms server: / §c[Voice] §fhttps://example.com/voice",
		"forums -> §c[Forums] §fOur forums: https://example.com/forums",
		"vote -> §c[Vote] §fVote for our server here: https://example.com/vote",
		"infoplus -> §c[Info Plus]§f You are running Info_Plus version 1.0 / §c[Info Plus]§f This plugin was created by PluginAuthor",
		"playeroftheweek -> §c[P.O.T.W]§f This weeks Player Of The Week is: / §c[P.O.T.W]§f Steve! Congratulations!",
		"staff -> §c[Staff] §fHead Staff: / §c[Staff] §fOwner / §c[Staff] §fAdmin / §c[Staff] §fAdmin / §c[Staff] §fModerator / §c[Staff] §fModerator / §c[Staff] §fHelper",
		"ranks -> §c[Staff] §fRanks: / §c[Staff] §fGuest / §c[Staff] §fMember / §c[Staff] §fRegular / §c[Staff] §fVIP / §c[Staff] §fModerator / §c[Staff] §fAdmin",
	})
	void eachCommandAnswersWithItsConfigValues(String line, String expected) {
		assertEquals(expected, plugin.answer(line));
	}

	@Test
	void theCustomCommandIsNamedInConfig() throws Exception {
		assertEquals(CUSTOM, plugin.answer("customcommand"));
		String defaults = Files.readString(config);
		// With the key pointing at donate, donate sends its own line and then the custom line.
		// Customcommand still matches plugin.yml, so there is no "Unknown command" reply, but it
		// sends nothing, which gives an empty answer.
		Files.writeString(config, defaults.replace("Custom Command 1: customcommand", "Custom Command 1: donate"));
		plugin.restart();
		assertEquals(DONATE + " / " + CUSTOM, plugin.answer("donate"));
		assertEquals("", plugin.answer("customcommand"));
		// Removing the key line, with its newline, from the bundled text leaves the key unset in
		// the file, and the answers show that the bundled default customcommand applies again.
		Files.writeString(config, defaults.replace("Custom Command 1: customcommand\n", ""));
		plugin.restart();
		assertEquals(DONATE, plugin.answer("donate"));
		assertEquals(CUSTOM, plugin.answer("customcommand"));
	}

	@Test
	void stopDisablesThePlugin() {
		plugin.stop();
		assertTrue(plugin.log().contains("Info_Plus version 1.0 is now disabled."));
	}
}
