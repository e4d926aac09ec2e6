// Stand-in for AE2's IGridHost.
package appeng.api.networking;

import appeng.api.util.AECableType;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * AE2's also declares getGridNode and securityBreak.
 */
public interface IGridHost {
    AECableType getCableConnectionType(ForgeDirection dir);
}
