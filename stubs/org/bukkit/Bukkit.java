// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static PluginManager pluginManager;
    private static final Map<String,Player> players=new HashMap<>();

    public static PluginManager getPluginManager(){ return pluginManager; }

    public static Player getPlayerExact(String name){ return players.get(name.toLowerCase()); }

    public static void start(){ pluginManager=new PluginManager(); }

    public static void join(Player player){ players.put(player.getName().toLowerCase(),player); }
}
