// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;

    public ItemStack(Item item, int size) {
        this.item = item;
        this.field_77994_a = size;
    }

    public Item func_77973_b() {
        return item;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a);
        if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }

    public boolean func_77948_v() {
        return field_77990_d != null && field_77990_d.func_74764_b("ench");
    }

    // Blocks are drawn from the block atlas (0), items from the item atlas (1).
    public int func_94608_d() {
        return item instanceof ItemBlock ? 0 : 1;
    }

    /**
     * A custom name in the tag is ignored, which Minecraft's shows instead.
     */
    public String func_82833_r() {
        return StatCollector.func_74838_a(item.func_77658_a() + ".name");
    }
}
