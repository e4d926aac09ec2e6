// Stand-in for AE2's IWirelessAccessPoint.
package appeng.api.implementations.tiles;

import appeng.api.networking.IGridHost;

public interface IWirelessAccessPoint extends IGridHost {}
