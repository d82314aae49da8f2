// Stand-in for the Bukkit API.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

    private final String name;
    private Location location;
    private Location compassTarget;
    private final PlayerInventory inventory=new PlayerInventory();

    public Player(String name, Location location){
        this.name=name;
        this.location=location;
    }

    @Override
    public String getName(){ return name; }

    public World getWorld(){ return location.getWorld(); }

    public Location getLocation(){ return location; }

    public void teleport(Location location){ this.location=location; }

    public Location getCompassTarget(){ return compassTarget; }

    public void setCompassTarget(Location compassTarget){ this.compassTarget=compassTarget; }

    public PlayerInventory getInventory(){ return inventory; }

    public Player spigot(){ return this; }

    /**
     * Ignores the message type, so action-bar text prints as chat, unlike Spigot, which shows
     * ACTION_BAR above the hotbar.
     */
    public void sendMessage(ChatMessageType type, BaseComponent... components){
        sendMessage(BaseComponent.toPlainText(components));
    }
}
