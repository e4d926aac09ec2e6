package su.ixneren.metaapplied.api.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.justagod.cutter.invoke.Invoke;

/**
 * Machine block that claims every right-click; the server-side action is currently empty.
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
        Invoke.server(() -> {
        });
        // Returning true consumes the click on both sides, so the held item is not used.
        return true;
    }

}
