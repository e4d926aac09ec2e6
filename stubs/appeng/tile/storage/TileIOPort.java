// Stand-in for AE2's IO port tile, whose drops the mixin overwrites.
package appeng.tile.storage;

import appeng.tile.grid.AENetworkInvTile;

public abstract class TileIOPort extends AENetworkInvTile {}
