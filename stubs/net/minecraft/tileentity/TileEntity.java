// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    public Block field_145854_h;
    public int field_145847_g = -1;
    protected boolean field_145846_f;

    public World func_145831_w() {
        return field_145850_b;
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        field_145846_f = true;
    }

    public void func_145829_t() {
        field_145846_f = false;
    }

    public void func_76623_d() {}

    public void func_70296_d() {}

    /**
     * Writes nothing, where Minecraft's writes the tile's id and position.
     */
    public void func_145841_b(NBTTagCompound data) {}

    public void func_145839_a(NBTTagCompound data) {}
}
