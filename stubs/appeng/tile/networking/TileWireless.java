// Stand-in for AE2's own wireless access point tile.
package appeng.tile.networking;

import appeng.api.implementations.tiles.IWirelessAccessPoint;
import appeng.tile.grid.AENetworkInvTile;
import appeng.tile.inventory.AppEngInternalInventory;
import appeng.tile.inventory.InvOperation;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

public class TileWireless extends AENetworkInvTile implements IWirelessAccessPoint {
    private final AppEngInternalInventory inv = new AppEngInternalInventory(this, 1);

    @Override
    public IInventory getInternalInventory() {
        return inv;
    }

    @Override
    public int[] getAccessibleSlotsBySide(ForgeDirection side) {
        return new int[]{0};
    }

    /**
     * Ignores changes; AE2 resets idle drain from boosters.
     */
    @Override
    public void onChangeInventory(IInventory inv, int slot, InvOperation op, ItemStack removed, ItemStack added) {}
}
