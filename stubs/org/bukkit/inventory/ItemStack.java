// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.meta.CompassMeta;

public class ItemStack {

    private final Material type;
    private Location lodestone;

    public ItemStack(Material type){ this.type=type; }

    public Material getType(){ return type; }

    /**
     * Gives a CompassMeta for any material, unlike Bukkit.
     */
    public CompassMeta getItemMeta(){ return new CompassMeta(lodestone); }

    public void setItemMeta(CompassMeta meta){ this.lodestone=meta.getLodestone(); }

    @Override
    public String toString(){ return lodestone==null ? type.name() : type+" lodestone "+lodestone; }
}
