// Stand-in for the Minecraft server: loads the plugin through plugin.yml, then runs typed lines.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception{
        BufferedReader in=new BufferedReader(new InputStreamReader(System.in));
        Map<String,Map<String,?>> yml=new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin=(JavaPlugin) Class.forName(""+yml.get("main")).getDeclaredConstructor().newInstance();
        yml.get("commands").keySet().forEach(plugin::declareCommand);
        Bukkit.start();
        plugin.onEnable();
        for(String line;(line=in.readLine())!=null;){
            String[] w=line.split(" ");
            Player p=Bukkit.getPlayerExact(w[w.length>1 ? 1 : 0]);
            switch(w[0]){
                case "join" -> Bukkit.join(new Player(w[1],at(w)));
                case "move" -> {
                    World from=p.getWorld();
                    Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(p));
                    p.teleport(at(w));
                    if(!from.equals(p.getWorld())){
                        Bukkit.getPluginManager().callEvent(new PlayerChangedWorldEvent(p,from));
                    }
                }
                case "click" -> Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p,Action.RIGHT_CLICK_AIR,p.getInventory().getItemInMainHand()));
                // Respawn leaves location and inventory as they were, unlike a real server, where
                // a respawn follows a death.
                case "respawn" -> Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(p));
                case "look" -> System.out.println(w[1]+" at "+p.getLocation()+", target "+p.getCompassTarget()+", "+p.getInventory());
                default -> {
                    String label=w[0].substring(1);
                    Command command=plugin.getCommand(label);
                    // Every command runs as a sender named CONSOLE, and a label not in plugin.yml
                    // throws instead of getting an unknown-command reply.
                    command.getExecutor().onCommand(()->"CONSOLE",command,label,Arrays.copyOfRange(w,1,w.length));
                }
            }
        }
    }

    private static Location at(String[] w){
        return new Location(new World(World.Environment.valueOf(w[2])),
                Double.parseDouble(w[3]),Double.parseDouble(w[4]),Double.parseDouble(w[5]));
    }
}
