/*
 * Defines the wireless point block, a rotatable machine whose tile holds a booster inventory.
 * Icons are loaded once into four fields. For placed blocks, each face is compared with the tile's
 * rotation. For the item form, each face is compared with the metadata. When the block is broken,
 * the tile's internal inventory is dropped before the superclass handling runs.
 */
package su.ixneren.metaapplied.common.block.ae2;

import ml.luxinfine.helper.blocks.BlockMachineBase;
import ml.luxinfine.helper.registration.RegistrableObject;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import su.ixneren.metaapplied.api.block.BlockMachineGUI;
import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;

@RegistrableObject(requiredMods = "appliedenergistics2")
public class BlockWirelessPoint extends BlockMachineGUI<TileWirelessPoint> {
    @RegistrableObject.Instance
    public static final BlockWirelessPoint INSTANCE = new BlockWirelessPoint();

    /**
     * The side icon lives in the inherited field_149761_L, so only three extra icons are kept
     * here.
     */
    private IIcon top,front,bottom;

    public BlockWirelessPoint() {
        super(TileWirelessPoint.class, "WirelessPoint");
        func_149711_c(1f);
        func_149672_a(Block.field_149777_j);
    }

    @Override
    public void func_149651_a(IIconRegister register) {
        String name = "WirelessPoint";
        top = register.func_94245_a("metaapplied:"+name+"/top");
        front = register.func_94245_a("metaapplied:"+name+"/front");
        field_149761_L = register.func_94245_a("metaapplied:"+name+"/side");
        bottom = register.func_94245_a("metaapplied:"+name+"/bottom");
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
        // The dropped stacks come from the tile's one-slot booster inventory.
        dropInventory(world,x,y,z, TileWirelessPoint::getInternalInventory);
        super.func_149749_a(world,x,y,z,block,metadata);
    }

    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        int rotation = getTileRotation(world,x,y,z);
        // The front test runs first, so with rotation 0 or 1 the bottom or top face shows the
        // front icon. For example, rotation 1 puts the front icon on top, and the top icon appears
        // nowhere.
        if (side == rotation) return front;
        else if (side == 0) return bottom;
        else if (side == 1) return top;
        else return field_149761_L;
    }

    @Override
    public IIcon func_149691_a(int side, int metadata) {
        // Metadata takes the place of the tile rotation here: metadata 3 puts the front icon on
        // side 3.
        if (side == metadata) return front;
        else if (side == 0) return bottom;
        else if (side == 1) return top;
        else return field_149761_L;
    }

    @Override
    protected BlockMachineBase.RotateType getRotationType() {
        // Full rotation allows any of the six faces as the front, which is why the face checks
        // above must also handle sides 0 and 1.
        return BlockMachineBase.RotateType.FULL_ROTATE;
    }

}
