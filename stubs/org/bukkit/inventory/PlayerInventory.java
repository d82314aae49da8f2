// Stand-in for the Bukkit API: the first item is held.
package org.bukkit.inventory;

import java.util.ArrayList;

import org.bukkit.Material;

public class PlayerInventory extends ArrayList<ItemStack> {

    public boolean contains(Material type){ return stream().anyMatch(item->item.getType()==type); }

    public void remove(Material type){ removeIf(item->item.getType()==type); }

    public void addItem(ItemStack item){ add(item); }

    public ItemStack getItemInMainHand(){ return isEmpty() ? null : get(0); }
}
