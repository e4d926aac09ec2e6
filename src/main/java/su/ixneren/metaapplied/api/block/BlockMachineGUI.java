/*
 * Opens a machine block's GUI from the server on right-click, passing the block position under id
 * 0, the id that ContainerManager answers through the tile's IGuiProvider.
 */
package su.ixneren.metaapplied.api.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.metaapplied.MetaApplied;

/**
 * Machine block that claims every right-click and opens its tile's screen (GUI id 0) from the server.
 */
public class BlockMachineGUI<T extends TileEntity> extends MachineBlockBase<T> {

    public BlockMachineGUI(Class<T> tileClazz, String name) {
        super(tileClazz, name);
    }

    public BlockMachineGUI(Class<T> tileClazz, String name, Material material) {
        super(tileClazz, name, material);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        Invoke.server(() -> player.openGui(MetaApplied.INSTANCE, 0, world, x, y, z));
        // Returns true on both sides, so the click counts as handled even on the client, where
        // openGui is not called.
        return true;
    }

}
