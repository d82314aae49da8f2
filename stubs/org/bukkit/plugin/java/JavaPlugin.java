// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

    private final Map<String,Command> commands=new HashMap<>();

    public void onEnable(){
    }

    /**
     * Plain class-named Logger, not Bukkit's prefixed PluginLogger.
     */
    public Logger getLogger(){ return Logger.getLogger(getClass().getSimpleName()); }

    public Command getCommand(String name){ return commands.get(name); }

    public void declareCommand(String name){ commands.put(name,new Command()); }
}
