/*
 * Tracks one runner for compass holders. Move events refresh the runner reference and record the
 * runner's latest overworld or nether position. Right-clicking a compass points it at the runner.
 * In the nether this writes lodestone data onto the item; outside the nether it sets the clicking
 * player's compass target. Leaving the nether swaps compasses for plain ones, and every respawn
 * hands out a compass.
 */
package com.bridabex.neathercompass.events;

import com.bridabex.neathercompass.Compass;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;

public class CompassTrackEvent implements Listener {

    /**
     * Written by the setrunner command and replaced on each of the runner's moves; null means no
     * runner is set.
     */
    public Player target;
    /**
     * Each list is cleared before each add, so it holds zero or one location, and it stays empty
     * until the runner moves in that dimension.
     */
    private ArrayList<Location> last_loc_overworld = new ArrayList<>();
    private ArrayList<Location> last_loc_nether = new ArrayList<>();

    private Compass plugin;

    public CompassTrackEvent(Compass plugin){
        this.plugin=plugin;
    }

    @EventHandler
    public void onCompassRightClick(PlayerInteractEvent e){

        // Clicks with an empty hand are ignored before any action or material checks.
        if(e.getItem()==null) return;


        Player compass_clicker = e.getPlayer();

        if(e.getAction()==Action.RIGHT_CLICK_AIR || e.getAction()==Action.RIGHT_CLICK_BLOCK) {
            if(e.getMaterial()==Material.COMPASS) {
                if(target==null){
                    compass_clicker.sendMessage(ChatColor.YELLOW + "Please set Speedrunner first!");

                }else {
                    // A runner in the overworld and a clicker in the nether means the compass aims
                    // at the runner's last nether position, not their current one.
                    if (target.getWorld().getEnvironment() == World.Environment.NORMAL
                            && compass_clicker.getWorld().getEnvironment() == World.Environment.NETHER) {
                        // speedrunner in overworld, compass click in nether:
                        // point the compass at the runner's last recorded nether position
                        Location last_loc_net = last_loc_nether.isEmpty() ? null : last_loc_nether.get(last_loc_nether.size()-1);
                        ItemStack compass = e.getItem();
                        CompassMeta compassdata = (CompassMeta) compass.getItemMeta();
                        // If the runner never moved in the nether, the item is left unchanged but
                        // the tracking message is still shown.
                        if(last_loc_net!=null) {
                            // With tracking off, the compass points at the stored position without
                            // needing a lodestone block there.
                            compassdata.setLodestoneTracked(false);
                            compassdata.setLodestone(last_loc_net);
                            compass.setItemMeta(compassdata);
                        }


                        compass_clicker.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                                TextComponent.fromLegacyText("Now Tracking: "+target.getName()));

                    }else if (target.getLocation().getWorld().getEnvironment() == World.Environment.NETHER) {
                        // speedrunner in nether

                        if (compass_clicker.getLocation().getWorld().getEnvironment() != World.Environment.NETHER) {
                            // compass click outside the nether:
                            // point at the runner's last recorded overworld position


                            Location last = last_loc_overworld.isEmpty() ? null : last_loc_overworld.get(last_loc_overworld.size()-1);


                            compass_clicker.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                                    TextComponent.fromLegacyText("Now Tracking: "+target.getName()));
                            if(last!=null) {
                                // This sets the player's compass target, which plain compasses
                                // outside the nether follow.
                                compass_clicker.setCompassTarget(last);
                            }

                        } else {
                            // same world

                            ItemStack compass = e.getItem();
                            CompassMeta compassdata = (CompassMeta) compass.getItemMeta();
                            compassdata.setLodestoneTracked(false);
                            // The lodestone is the runner's position at click time; it does not
                            // move until the next click.
                            compassdata.setLodestone(target.getLocation());
                            compass.setItemMeta(compassdata);

                            compass_clicker.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                                    TextComponent.fromLegacyText("Now Tracking: "+target.getName()));
                        }
                    }else {
                        // any other case: track the runner's current location directly
                        compass_clicker.sendMessage(ChatColor.YELLOW + "Now tracking: " + target.getName());
                        // Reached when the runner is outside the nether and the first branch did
                        // not apply, for example when both players are in the overworld or the
                        // runner is in the end.
                        compass_clicker.setCompassTarget(target.getLocation());
                    }
                }

            }
        }
    }

    @EventHandler
    public void PlayerMoveEvent(PlayerMoveEvent e){
        // Matching by name, ignoring case, still finds the runner after a rejoin, when a new
        // Player object replaces the stored one.
        if(target!=null && e.getPlayer().getName().equalsIgnoreCase(target.getName())){
            Player movetarget = e.getPlayer();
            // a rejoin makes a new player
            target=movetarget;
            // Positions in the end are not recorded.
            if (movetarget.getWorld().getEnvironment() == World.Environment.NETHER) {
                last_loc_nether.clear();
                last_loc_nether.add(movetarget.getLocation());
            }else if (movetarget.getWorld().getEnvironment() == World.Environment.NORMAL) {
                last_loc_overworld.clear();
                last_loc_overworld.add(movetarget.getLocation());
            }
        }
    }

    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent e){
        // Swapping in a fresh compass drops lodestone data written in the nether, so the player's
        // compass target takes effect again.
        if(e.getFrom().getEnvironment() == World.Environment.NETHER){
            Player p = e.getPlayer();
            if(p.getInventory().contains(Material.COMPASS)){
                // remove takes every compass stack and addItem returns one, so three compasses
                // become one plain compass.
                p.getInventory().remove(Material.COMPASS);
                p.getInventory().addItem(new ItemStack(Material.COMPASS));
            }
        }
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent e){
        // Every respawning player gets a compass, even if they already carry one.
        e.getPlayer().getInventory().addItem(new ItemStack(Material.COMPASS));
    }
}
