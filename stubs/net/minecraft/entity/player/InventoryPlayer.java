// Stand-in for Minecraft's InventoryPlayer: the 36 main slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public InventoryPlayer(EntityPlayer player) {}

    /**
     * Minecraft's also counts its four armour slots, giving 40.
     */
    @Override
    public int func_70302_i_() {
        return field_70462_a.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return field_70462_a[slot];
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        field_70462_a[slot] = stack;
    }

    @Override
    public void func_70296_d() {}
}
