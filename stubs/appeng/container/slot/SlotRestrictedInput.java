// Stand-in for AE2's SlotRestrictedInput.
package appeng.container.slot;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotRestrictedInput extends Slot {
    /**
     * Ignores the type and the player, which AE2's slot uses to limit what may be placed.
     */
    public SlotRestrictedInput(PlacableItemType type, IInventory inventory, int index, int x, int y, InventoryPlayer player) {
        super(inventory, index, x, y);
    }

    public enum PlacableItemType {
        RANGE_BOOSTER, ENCODABLE_ITEM
    }
}
