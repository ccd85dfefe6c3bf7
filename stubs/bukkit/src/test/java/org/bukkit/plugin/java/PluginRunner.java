// Test helper: runs the plugin of the module under test through the console server, in the test's server folder.
package org.bukkit.plugin.java;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

public class PluginRunner {
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private final StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
	private ConsoleServer server;

	/** Deletes the plugin's config.yml, then enables the plugin. */
	public PluginRunner(Path config) throws Exception {
		Logger.getLogger("").addHandler(handler);
		Files.deleteIfExists(config);
		restart();
	}

	public void restart() throws Exception {
		server = new ConsoleServer();
		server.load(new File("../classes"));
	}

	/** The lines sent back for a typed line, joined by " / ". */
	public String answer(String line) {
		List<String> lines = new ArrayList<>();
		server.dispatch(lines::add, line);
		return String.join(" / ", lines);
	}

	public void stop() {
		server.stop();
	}

	public String log() {
		handler.flush();
		return log.toString();
	}
}
