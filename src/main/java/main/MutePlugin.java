/*
 * Keeps a per-player mute flag in a YAML file and enforces it in chat. The mute and demute
 * commands write true or false under the player name given as the only argument, then save the
 * file. The chat listener reads the same in-memory configuration and cancels messages from players
 * whose flag is true. Both handlers are synchronized on the plugin instance because chat events
 * arrive off the main thread.
 */
package main;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MutePlugin extends JavaPlugin implements Listener {
	
	
	
	
	
	@Override
	public void onEnable() {
		super.onEnable();
		System.out.println("[MutePlugin] Plugin gestartet!");
		// Without this registration mutes would be saved but never enforced in chat.
		getServer().getPluginManager().registerEvents(this, this);
		
	}
	
	
	
	
	@Override
	public void onDisable() {
		super.onDisable();
		System.out.println("[MutePlugin] Plugin gestopt!");
	}
	
	
	
	File Mutes = new File("plugins/Mute", "Mutes.yml");
	/**
	 * Loaded once when the plugin object is created; if the file is missing, the configuration
	 * starts empty and nobody is muted.
	 */
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(Mutes);
	
	
	/**
	 * Returns true for both handled commands, even on errors, and false for any other command
	 * name.
	 */
	public synchronized boolean onCommand(CommandSender sender, Command cmd, String Commandlabel, String[] args) {
		
		
		if(cmd.getName().equalsIgnoreCase("mute")) {
			
			
			if(sender.hasPermission("mute.mute")) {
				
				if(args.length == 1) {
				    
				
				// The key is the name exactly as typed, so "/mute Steve" only affects a player
				// whose getName() is "Steve".
				cfg.set(args[0], true);
				try {
					cfg.save(Mutes);
					sender.sendMessage("§ADer Spieler wurde erfolgreich gemutet!");
				} catch (IOException e) {
					sender.sendMessage("§CFehler aufgetreten! Muten des Spielers nicht möglich!");
				}
				
				}else {
					sender.sendMessage("§CDu musst einen Spielernamen angeben!");
				}
				
				return true;
			}
			
			sender.sendMessage("§CDu besitzt nicht die nötigen Rechte!");
			return true;
		}
		
		
		if(cmd.getName().equalsIgnoreCase("demute")) {
			
			
if(sender.hasPermission("mute.demute")) {
				
				if(args.length == 1) {
				    
				
				// Stores false instead of removing the key; getBoolean treats false and an absent
				// name the same way.
				cfg.set(args[0], false);
				try {
					cfg.save(Mutes);
					sender.sendMessage("§CDer Spieler wurde erfolgreich demutet!");
				} catch (IOException e) {
					sender.sendMessage("§CFehler aufgetreten! Demuten des Spielers nicht möglich!");
				}
				
				}else {
					sender.sendMessage("§CDu musst einen Spielernamen angeben!");
				}
				
				return true;
			}
			
			sender.sendMessage("§CDu besitzt nicht die nötigen Rechte!");
			return true;
		}
		
		return false;
	}
	
	
	@EventHandler
	public synchronized void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		try {
			
		if(cfg.getBoolean(p.getName())) e.setCancelled(true);
		
		}catch(Exception exce) {
			
		}
		
		// Unknown names read as false, so players never muted get no message.
		if(cfg.getBoolean(p.getName())) {
		    p.sendMessage("§C§lDu bist gemutet und kannst daher nicht chaten!");
		}
		
	}

}
