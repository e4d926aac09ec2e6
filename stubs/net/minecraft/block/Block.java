// Stand-in for Minecraft's Block; tab, hardness, sound and harvest level matter to nothing here.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final SoundType field_149777_j = new SoundType();
    protected IIcon field_149761_L;
    private String field_149770_b;

    /**
     * The material is dropped, unlike Minecraft's Block, which keeps it.
     */
    protected Block(Material material) {}

    public Block func_149663_c(String name) {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + this.field_149770_b;
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public Block func_149711_c(float hardness) {
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        return this;
    }

    public void setHarvestLevel(String tool, int level) {}

    /**
     * The icon is registered under the name given to func_149663_c, where Minecraft's uses the
     * block's texture name.
     */
    public void func_149651_a(IIconRegister register) {
        this.field_149761_L = register.func_94245_a(this.field_149770_b);
    }

    public IIcon func_149691_a(int side, int metadata) {
        return this.field_149761_L;
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, 0);
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}

    // Breaking takes the tile away with the block.
    public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
        world.func_147475_p(x, y, z);
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null;
    }

    public static class SoundType {}
}
