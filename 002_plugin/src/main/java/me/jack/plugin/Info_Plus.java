/*
 * Answers a set of informational chat commands by reading links and names from the plugin's YAML
 * config and sending them to the caller as lines with a red tag and white text. onEnable stores
 * the plugin description and config in fields that onCommand and onDisable later read. It also
 * writes a default config file when none exists at the expected path. onCommand looks up each
 * value at the time the command runs.
 */
package me.jack.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Info_Plus extends JavaPlugin {
	
    /**
     * Shares the server's "Minecraft" logger, so the enable and disable messages appear in the
     * main server log.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    PluginDescriptionFile pdfFile;
    FileConfiguration cfg;
	/**
	 * Every message puts RED before its bracketed tag and WHITE before the text that follows.
	 */
	ChatColor RED = ChatColor.RED;
	ChatColor WHITE = ChatColor.WHITE;
    
	public void onEnable(){
		// These fields must be set here, because onCommand and onDisable read them without
		// checking for null.
		pdfFile = this.getDescription();
		cfg = this.getConfig();
		try {
			// Write the default config on first run
			File config = new File("plugins/Info_Plus/config.yml");
			// The path is relative to the server's working directory.
			if(!config.exists()) {
				// Defaults are copied before saveConfig so that the written file holds the
				// plugin's bundled default values, not an empty document.
				cfg.options().copyDefaults(true);
				saveConfig();
			}
		} catch (Exception ex) {
		}
		logger.info(this.pdfFile.getName() + " version " + this.pdfFile.getVersion() + " is now enabled.");
	}
	 
	public void onDisable(){
		logger.info(this.pdfFile.getName() + " version " + this.pdfFile.getVersion() + " is now disabled.");
	}
	
	/**
	 * Each if block tests the command name on its own and ignores case, so a name that matches
	 * none of them sends nothing. Returning true in every case means Bukkit never shows the
	 * command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String args[]) {
		
		if(cmd.getName().equalsIgnoreCase("donate")) {
			// If the key is absent and has no default, getString returns null and the message
			// shows the literal text null.
			String dLink = cfg.getString("Donation Link");
			sender.sendMessage(RED + "[Donation]" + WHITE + " To donate, please visit this link: " + dLink);
		}
		if(cmd.getName().equalsIgnoreCase("texturepack")) {
			String pLink = cfg.getString("Texture Pack Link");
			sender.sendMessage(RED + "[Texture Pack]" + WHITE + " To download the recommended texture pack");
			sender.sendMessage(RED + "[Texture Pack]" + WHITE + " for this server, please visit this link:");
			sender.sendMessage(RED + "[Texture Pack]" + WHITE + " " + pLink);
		}
		if(cmd.getName().equalsIgnoreCase("website")) {
			String wLink = cfg.getString("Website Link");
			sender.sendMessage(RED + "[Website]" + WHITE + " Click here to visit our website: " + wLink);
		}
		if(cmd.getName().equalsIgnoreCase("infoplus")) {
			sender.sendMessage(RED + "[Info Plus]" + WHITE + " You are running " + pdfFile.getName() + " version " + pdfFile.getVersion());
			sender.sendMessage(RED + "[Info Plus]" + WHITE + " This plugin was created by PluginAuthor");
		}
		if(cmd.getName().equalsIgnoreCase("voice")) {
			String vLink = cfg.getString("Voice Server Info Page Link");
			sender.sendMessage(RED + "[Voice] " + WHITE + "Go here to find out more");
			sender.sendMessage(RED + "[Voice] " + WHITE + "about our voice comms server:");
			sender.sendMessage(RED + "[Voice] " + WHITE + vLink);
		}
		if(cmd.getName().equalsIgnoreCase("forums")) {
			String fLink = cfg.getString("Forum Link");
			sender.sendMessage(RED + "[Forums] " + WHITE + "Our forums: " + fLink);
		}
		if(cmd.getName().equalsIgnoreCase("vote")) {
			String voteLink = cfg.getString("Vote Link");
			sender.sendMessage(RED + "[Vote] " + WHITE + "Vote for our server here: " + voteLink);
		}
		if(cmd.getName().equalsIgnoreCase("playeroftheweek")) {
			// The key includes the trailing colon, so the config entry must be spelled the same
			// way.
			String playerOfTheWeek = cfg.getString("Player Of The Week:");
			sender.sendMessage(RED + "[P.O.T.W]" + WHITE + " This weeks Player Of The Week is:");
			sender.sendMessage(RED + "[P.O.T.W]" + WHITE + " " + playerOfTheWeek + "! Congratulations!");
		}
		if(cmd.getName().equalsIgnoreCase("staff")) {
			// The six keys are fixed, and each one is sent on its own line even when its value is
			// missing.
			String staff1 = cfg.getString("Head Staff 1");
			String staff2 = cfg.getString("Head Staff 2");
			String staff3 = cfg.getString("Head Staff 3");
			String staff4 = cfg.getString("Head Staff 4");
			String staff5 = cfg.getString("Head Staff 5");
			String staff6 = cfg.getString("Head Staff 6");
			sender.sendMessage(RED + "[Staff] " + WHITE + "Head Staff:");
			sender.sendMessage(RED + "[Staff] " + WHITE + staff1);
			sender.sendMessage(RED + "[Staff] " + WHITE + staff2);
			sender.sendMessage(RED + "[Staff] " + WHITE + staff3);
			sender.sendMessage(RED + "[Staff] " + WHITE + staff4);
			sender.sendMessage(RED + "[Staff] " + WHITE + staff5);
			sender.sendMessage(RED + "[Staff] " + WHITE + staff6);
		} 
		if(cmd.getName().equalsIgnoreCase("ranks")) {
			String rank1 = cfg.getString("Rank 1");
			String rank2 = cfg.getString("Rank 2");
			String rank3 = cfg.getString("Rank 3");
			String rank4 = cfg.getString("Rank 4");
			String rank5 = cfg.getString("Rank 5");
			String rank6 = cfg.getString("Rank 6");
			sender.sendMessage(RED + "[Staff] " + WHITE + "Ranks:");
			sender.sendMessage(RED + "[Staff] " + WHITE + rank1);
			sender.sendMessage(RED + "[Staff] " + WHITE + rank2);
			sender.sendMessage(RED + "[Staff] " + WHITE + rank3);
			sender.sendMessage(RED + "[Staff] " + WHITE + rank4);
			sender.sendMessage(RED + "[Staff] " + WHITE + rank5);
			sender.sendMessage(RED + "[Staff] " + WHITE + rank6);
		}		
		// The name of this command comes from the config. If the key is missing, getString returns
		// null and equalsIgnoreCase(null) is false, so this block never runs.
		String CustomCommand1 = cfg.getString("Custom Command 1");
		if(cmd.getName().equalsIgnoreCase(CustomCommand1)) {
			sender.sendMessage(RED + "Custom Command test");
		}
		// Returning true also covers commands that matched nothing.
		return true;
	}
}
