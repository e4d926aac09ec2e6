/*
 * Gives machine blocks a shared base. Each block is bound to one tile class, gets the unlocalized
 * name metaapplied. followed by its name, sits in the mod's creative tab, and has hardness 5 and
 * pickaxe level 3. Tiles are made by a provider built once from the tile class's no-argument
 * constructor, and getTile filters what it finds with a checker for the same class. On
 * registration, the block goes in with its item class and the tile class under the block's name.
 * MachineItemBlock then asks the block for tooltips, stack size and rarity through overridable
 * hooks.
 */
package su.ixneren.metaapplied.api.block;

import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.invoke.CallSite;
import java.lang.invoke.LambdaMetafactory;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import ml.luxinfine.helper.blocks.BlockMachineBase;
import ml.luxinfine.helper.registration.RegistrableObject;
import ml.luxinfine.helper.utils.ReflectionUtils;
import ml.luxinfine.helper.utils.objects.InstanceChecker;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import su.ixneren.metaapplied.MetaApplied;

public abstract class MachineBlockBase<T extends TileEntity> extends BlockMachineBase implements RegistrableObject.IRegistrableObject {

    protected final String name;
    protected final Class<T> tile;
    /**
     * Built in the constructor; if the constructor cannot be bound, this becomes a provider that
     * returns null.
     */
    private final LFTileProvider provider;
    private final InstanceChecker tileChecker;

    public MachineBlockBase(Class<T> tileClazz, String name) {
        this.tile = tileClazz;
        this.name = name;
        this.func_149663_c(MetaApplied.MOD_ID + '.' + name);
        this.func_149647_a(MetaApplied.META_APPLIED_TAB);
        this.provider = buildTileProvider();
        this.tileChecker = ReflectionUtils.getInstanceChecker(tileClazz);
        this.func_149711_c(5);
        this.setHarvestLevel("pickaxe", 3);
    }

    public MachineBlockBase(Class<T> tileClazz, String name, Material material) {
        super(material);
        this.tile = tileClazz;
        this.name = name;
        this.func_149663_c(MetaApplied.MOD_ID + '.' + name);
        this.func_149647_a(MetaApplied.META_APPLIED_TAB);
        this.provider = buildTileProvider();
        this.tileChecker = ReflectionUtils.getInstanceChecker(tileClazz);
        this.func_149711_c(5);
        this.setHarvestLevel("pickaxe", 3);
    }

    /**
     * Textures live under a folder named after the block: block name point and icon top give
     * metaapplied:point/top.
     */
    protected final IIcon createIcon(IIconRegister register, String name) {
        return register.func_94245_a(MetaApplied.MOD_ID + ':' + this.name + '/' + name);
    }

    /**
     * Returns null for an empty position or a tile of another class, so callers must check the
     * result.
     */
    public final T getTile(IBlockAccess world, int x, int y, int z) {
        TileEntity t = world.func_147438_o(x, y, z);
        return tileChecker.isInstance(t) ? cast(t) : null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        return (T) object;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        TileEntity result = provider.provide();
        // Ties the new tile to this block and its metadata through field_145854_h and
        // field_145847_g right after construction.
        result.field_145854_h = this;
        result.field_145847_g = meta;
        return result;
    }

    @Override
    public void onObjectRegister() {
        GameRegistry.registerBlock(this, getItemBlock(), name);
        // The tile id follows the unlocalized-name pattern, so each block name yields one tile id.
        GameRegistry.registerTileEntity(tile, MetaApplied.MOD_ID + '.' + this.name);
    }

    /**
     * Subclasses may swap the item class. The default routes tooltip, stack size and rarity back
     * to the hooks below.
     */
    protected Class<? extends ItemBlock> getItemBlock() {
        return MachineItemBlock.class;
    }

    protected void handleTooltips(ItemStack item, EntityPlayer player, List<String> tooltips, boolean extendedTooltips) {
    }

    protected int getMaxStackSize(ItemStack item) {
        return 64;
    }

    protected EnumRarity getRarity(ItemStack item) {
        return EnumRarity.common;
    }

    // Builds a constructor-backed provider so tiles are created without reflection per call
    private LFTileProvider buildTileProvider() {
        try {
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            // Binds the interface method provide():TileEntity to the tile's constructor. The tile
            // class needs a no-argument constructor this lookup can reach, or findConstructor
            // throws and the catch applies.
            CallSite callSite = LambdaMetafactory.metafactory(
                    lookup,
                    "provide",
                    MethodType.methodType(LFTileProvider.class),
                    MethodType.methodType(TileEntity.class),
                    lookup.findConstructor(tile, MethodType.methodType(void.class)),
                    MethodType.methodType(tile)
            );
            // Invoking the factory target yields the LFTileProvider instance, and later provide()
            // calls run the constructor directly.
            return (LFTileProvider) callSite.getTarget().invoke();
        } catch (Throwable t) {
            System.err.println("(MetaApplied) Could not create tile entity provider for block " + name + " for class " + tile);
            t.printStackTrace();
            return () -> null;
        }
    }

    private interface LFTileProvider{
        TileEntity provide();
    }

    public static class MachineItemBlock extends ItemBlock {

        public MachineItemBlock(Block block) {
            super(block);
        }

        @Override
        public void func_77624_a(ItemStack item, EntityPlayer player, List tooltips, boolean extendedTooltips) {
            if (this.field_150939_a instanceof MachineBlockBase<?>) {
                ((MachineBlockBase<?>) this.field_150939_a).handleTooltips(item, player, tooltips, extendedTooltips);
            }
        }

        @Override
        public int getItemStackLimit(ItemStack stack) {
            // Blocks that are not a MachineBlockBase keep the defaults of 64 and common rarity.
            return this.field_150939_a instanceof MachineBlockBase<?> ?
                    ((MachineBlockBase<?>) this.field_150939_a).getMaxStackSize(stack) : 64;
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return this.field_150939_a instanceof MachineBlockBase<?> ?
                    ((MachineBlockBase<?>) this.field_150939_a).getRarity(stack) : EnumRarity.common;
        }

    }

}
