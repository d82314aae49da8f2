// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public record PlayerInteractEvent(Player getPlayer, Action getAction, ItemStack getItem) {

    /**
     * Throws when no item is held, unlike Bukkit, which returns AIR.
     */
    public Material getMaterial(){ return getItem.getType(); }
}
