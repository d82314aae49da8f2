// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.Location;

public class CompassMeta {

    private Location lodestone;

    public CompassMeta(Location lodestone){ this.lodestone=lodestone; }

    public Location getLodestone(){ return lodestone; }

    public void setLodestone(Location lodestone){ this.lodestone=lodestone; }

    // no lodestone blocks here
    public void setLodestoneTracked(boolean tracked){
    }
}
