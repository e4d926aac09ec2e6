// Stand-in for AE2's AppEngInternalInventory: each change is told to its owner, then saved.
package appeng.tile.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class AppEngInternalInventory implements IInventory {
    private final IAEAppEngInventory owner;
    private final ItemStack[] inv;

    public AppEngInternalInventory(IAEAppEngInventory owner, int size) {
        this.owner = owner;
        this.inv = new ItemStack[size];
    }

    @Override
    public int func_70302_i_() {
        return inv.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inv[slot];
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        ItemStack removed = inv[slot];
        inv[slot] = stack;
        // Calls the owner with no null check, so a null owner throws; AE2 skips the call when it
        // has none.
        owner.onChangeInventory(this, slot, InvOperation.setInventorySlotContents, removed, stack);
        owner.saveChanges();
    }

    @Override
    public void func_70296_d() {
        owner.saveChanges();
    }
}
