/*
 * Handles /setrunner: it looks up an online player by the exact name in the first argument and
 * stores the result in the shared listener's public target field. It then tells the sender whether
 * the lookup found someone.
 */
package com.bridabex.neathercompass.commands;

import com.bridabex.neathercompass.events.CompassTrackEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Setrunner implements CommandExecutor {

    private final CompassTrackEvent trackEvent;
    public Setrunner(CompassTrackEvent trackEvent){
        this.trackEvent=trackEvent;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command,String label, String[] args) {
        // With no argument only the usage line is sent, and any existing target is kept.
        if(args.length<1){
            commandSender.sendMessage(ChatColor.YELLOW + "Usage /setrunner playername");
            return true;
        }
        // Setting Target
        trackEvent.target= Bukkit.getPlayerExact(args[0]);

        // getPlayerExact yields null when no online player has that name, so an unknown name still
        // overwrites and clears a previously set runner.
        if(trackEvent.target!=null) {
            commandSender.sendMessage(ChatColor.YELLOW + "Speed runner set to " + trackEvent.target.getName() +" Plugin made by devname Discord (devuser#0000)");
        }else{
            commandSender.sendMessage(ChatColor.YELLOW + "Unable to set speed runner (Player not found)");

        }
        // Returning true in every branch stops Bukkit from also printing the command's usage from
        // the plugin descriptor.
        return true;
    }

}
