// Stand-in for AE2's IAEAppEngInventory, the owner of an internal inventory.
package appeng.tile.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public interface IAEAppEngInventory {
    void saveChanges();

    void onChangeInventory(IInventory inv, int slot, InvOperation op, ItemStack removed, ItemStack added);
}
