/*
 * A Bukkit plugin: on enable it writes the bundled default config when no config file exists yet,
 * then answers five chat commands with colored lines, most built from link strings read from that
 * config. onEnable sets pdfFile and cfg, which onCommand and onDisable both read.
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
	
	public final Logger logger = Logger.getLogger("Minecraft");
	PluginDescriptionFile pdfFile;
	FileConfiguration cfg;
	ChatColor RED = ChatColor.RED;
	ChatColor WHITE = ChatColor.WHITE;
	
	public void onEnable()
	{
		this.pdfFile = this.getDescription();
		this.cfg = this.getConfig();
		try
		{
			// The relative path resolves against the server's working directory, not the plugin's
			// data folder.
			File file = new File("plugins/Info_Plus/config.yml");
			if(!file.exists())
			{
				// Copying defaults into cfg makes saveConfig write the bundled values out; an
				// existing file is left untouched.
				cfg.options().copyDefaults(true);
				saveConfig();
			}
			
		}
		catch(Exception ex)
		{
			// the default config could not be written; continue with the loaded values
		}
		this.logger.info(this.pdfFile.getName() + " version " + this.pdfFile.getVersion()
				+ " is now enabled.");
	}
	
	public void onDisable()
	{
		this.logger.info(this.pdfFile.getName() + " version " + this.pdfFile.getVersion()
				+ " is now disabled.");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		
		// The command checks are independent ifs compared case-insensitively, so an unmatched name
		// falls through to the final return.
		if(cmd.getName().equalsIgnoreCase("donate"))
		{
			// If the key is absent from both the file and the defaults, getString yields null and
			// the message shows the word null.
			String DonateLink = cfg.getString("Donation Link");
			sender.sendMessage(RED + "[Donation]" + 
					WHITE + " To donate, please visit this link: " + DonateLink);
		}
		
		if(cmd.getName().equalsIgnoreCase("texturepack"))
		{
			String TexturePackLink = cfg.getString("Texture Pack Link");
			sender.sendMessage(RED + "[Texture Pack]" +
					WHITE + " To download the recommended texture pack");
			sender.sendMessage(RED + "[Texture Pack]" +
					WHITE + " for this server, please visit this link:");
			sender.sendMessage(RED + "[Texture Pack]" +
					WHITE + " " + TexturePackLink);
		}
		
		if(cmd.getName().equalsIgnoreCase("website"))
		{
			String WebsiteLink = cfg.getString("Website Link");
			sender.sendMessage(RED + "[Website]" +
					WHITE + " Click here to visit our website: " + WebsiteLink);
		}
		
		if(cmd.getName().equalsIgnoreCase("infoplus"))
		{
			
			sender.sendMessage(RED + "[Info Plus]" +
					WHITE + " You are running " + this.pdfFile.getName() + " version "
					+ this.pdfFile.getVersion());
		}

		if(cmd.getName().equalsIgnoreCase("voice"))
		{
			String voiceInfo = cfg.getString("Voice Server Info Page Link");
			sender.sendMessage(RED + "[Voice] " + WHITE + "Go here to find out more");
			sender.sendMessage(RED + "[Voice] " + WHITE + "about our voice comms server:");
			sender.sendMessage(RED + "[Voice] " + WHITE + voiceInfo);
		}
		
		// Returning true for every command means Bukkit never prints the command's usage text.
		return true;
	}

}
