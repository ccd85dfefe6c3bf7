/*
 * Bukkit plugin that writes a default config file on first enable, logs enable and disable, and
 * answers the donate, texturepack and website commands with links read from that config. Each
 * command branch reads the config freshly and sends coloured chat lines to whoever issued it.
 */
package me.jack.plugin.Extras;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Extras extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
	
	//start onEnable
    @Override
    public void onEnable(){
        
    	//Write the default config when none exists yet
    	try {
            
    		// The relative path resolves against the server process's working directory.
    		File file = new File("plugins/Extras/config.yml");
        	FileConfiguration cfg = this.getConfig();
        	//This should make it not overwite later.
        	if(file.exists()){
                
        	}else{
        		// With copyDefaults on, saveConfig writes the default values into the new file,
        		// not just the keys already present.
        		cfg.options().copyDefaults(true);
                saveConfig();
                
        	}
    	
    	}catch(Exception e){
    	    	
    		// Any failure is only logged, so enabling still finishes and the commands fall back to
    		// whatever getConfig returns.
    		logger.severe("Could not write config.yml: " + e);
    	}
    	PluginDescriptionFile pdfFile = this.getDescription();
    	logger.info( pdfFile.getName() + " version " + pdfFile.getVersion() + " is now enabled.");
    	
    	
    }
    //End onEnable
    
    //Start onDisable
    @Override
    public void onDisable(){
    	PluginDescriptionFile pdfFile = this.getDescription();
    	logger.info( pdfFile.getName() + " version " + pdfFile.getVersion() + " is now disabled.");
    }
    //End onDisable
    
    //Start OnCommand
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
       
    	
    	//Donation message
    	if(cmd.getName().equalsIgnoreCase("donate")){
    		FileConfiguration cfg = this.getConfig();
    	    ChatColor RED = ChatColor.RED;
    	    ChatColor WHITE = ChatColor.WHITE;
    	    		
    		// getString gives null for a missing key, which the message then shows as the text
    		// "null".
    		String dLink = cfg.getString("Donation Link");
    		sender.sendMessage(RED + "[Donation]" + WHITE + " To donate, please visit this link: " + dLink);
    		
    	}
    	//End Donation message
        
    	//Texture pack download
    	if(cmd.getName().equalsIgnoreCase("texturepack")){
    		FileConfiguration cfg = this.getConfig();
    	    ChatColor RED = ChatColor.RED;
    	    ChatColor WHITE = ChatColor.WHITE;
    	    		
    		String pLink = cfg.getString("Texture Pack Link");
    		// The text is split over three messages, each carrying the same red prefix.
    		sender.sendMessage(RED + "[Texture Pack]" + WHITE + " To download the recommended texture pack");
    		sender.sendMessage(RED + "[Texture Pack]" + WHITE + " for this server, please visit this link:");
    		sender.sendMessage(RED + "[Texture Pack]" + WHITE + " " + pLink);
    		
    	
    	}
    	//End Texture pack download
    	if(cmd.getName().equalsIgnoreCase("website")){
    		FileConfiguration cfg = this.getConfig();
    	    ChatColor RED = ChatColor.RED;
    	    ChatColor WHITE = ChatColor.WHITE;
    	    		
    		String wLink = cfg.getString("Website Link");
    		sender.sendMessage(RED + "[Website]" + WHITE + " Click here to visit our website: " + wLink);
    		
    	}
    // Returning true for every command, matched or not, stops Bukkit from printing the command's
    // usage text.
    return true;
    }
    //End OnCommand
	
    
}
