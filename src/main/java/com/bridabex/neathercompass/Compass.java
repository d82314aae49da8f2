/*
 * Plugin entry point: on enable it builds a single tracking listener and gives that same instance
 * to the setrunner command, so the target the command stores is the one the listener reads for
 * compass clicks.
 */
package com.bridabex.neathercompass;

import com.bridabex.neathercompass.commands.Setrunner;
import com.bridabex.neathercompass.events.CompassTrackEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Compass extends JavaPlugin {

    @Override
    public void onEnable() {
        // The listener is created first because the command executor needs a reference to it.
        CompassTrackEvent trackEvent= new CompassTrackEvent(this);
        RegisterCommand(new Setrunner(trackEvent),"setrunner");
        RegisterListener(trackEvent);

    }

    private void RegisterListener(Listener lis){
        Bukkit.getPluginManager().registerEvents(lis,this);
        getLogger().info("Added new Event Listener!");

    }
    private void RegisterCommand(CommandExecutor ext,String name){
        getCommand(name).setExecutor(ext);
        getLogger().info("Added new Command!");

    }

}
