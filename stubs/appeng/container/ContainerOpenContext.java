// Stand-in for AE2's ContainerOpenContext: the tile and side an AE2 screen was opened for.
package appeng.container;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class ContainerOpenContext {
    private final TileEntity tile;
    private final ForgeDirection side;

    public ContainerOpenContext(TileEntity tile, ForgeDirection side) {
        this.tile = tile;
        this.side = side;
    }

    public TileEntity getTile() {
        return tile;
    }

    public ForgeDirection getSide() {
        return side;
    }
}
