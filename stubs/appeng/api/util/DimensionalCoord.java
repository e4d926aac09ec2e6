// Stand-in for AE2's DimensionalCoord.
package appeng.api.util;

import net.minecraft.tileentity.TileEntity;

public class DimensionalCoord {
    /**
     * Keeps no coordinates here, unlike AE2's.
     */
    public DimensionalCoord(TileEntity tile) {}
}
