// Stand-in for AE2's InvOperation.
package appeng.tile.inventory;

public enum InvOperation {
    setInventorySlotContents
}
