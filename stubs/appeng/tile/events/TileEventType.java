// Stand-in for AE2's TileEventType.
package appeng.tile.events;

public enum TileEventType {
    WORLD_NBT_READ, WORLD_NBT_WRITE, NETWORK_READ, NETWORK_WRITE
}
