// Replacement for the LuxinFine helper's machine block: rotation on placement, inventory drops.
package ml.luxinfine.helper.blocks;

import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockMachineBase extends Block implements ITileEntityProvider {

    public enum RotateType {
        NONE, FULL_ROTATE
    }

    // Sides facing a player who looks south, west, north and east.
    private static final int[] HORIZONTAL = {2, 5, 3, 4};

    public BlockMachineBase() {
        this(Material.field_151573_f);
    }

    public BlockMachineBase(Material material) {
        super(material);
    }

    protected RotateType getRotationType() {
        return RotateType.NONE;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        if (getRotationType() != RotateType.FULL_ROTATE || !(world.func_147438_o(x, y, z) instanceof IRotatableTile tile) || !tile.supportedRotation()) return;
        // The front turns toward the placer: up or down when looking steeply, else by the yaw.
        if (placer.field_70125_A > 45) tile.setRotation(1);
        else if (placer.field_70125_A < -45) tile.setRotation(0);
        else tile.setRotation(HORIZONTAL[(int) Math.floor(placer.field_70177_z * 4 / 360 + 0.5) & 3]);
    }

    protected int getTileRotation(IBlockAccess world, int x, int y, int z) {
        return world.func_147438_o(x, y, z) instanceof IRotatableTile tile ? tile.getRotation() : 0;
    }

    @SuppressWarnings("unchecked")
    protected <T> void dropInventory(World world, int x, int y, int z, Function<T, IInventory> inventory) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile == null) return;
        IInventory inv = inventory.apply((T) tile);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack == null) continue;
            world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
            inv.func_70299_a(i, null);
        }
    }
}
