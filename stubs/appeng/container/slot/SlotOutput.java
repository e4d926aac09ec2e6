// Stand-in for AE2's SlotOutput.
package appeng.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * Does not override isItemValid, which AE2's output slot makes false, and drops the icon.
 */
public class SlotOutput extends Slot {
    public SlotOutput(IInventory inventory, int index, int x, int y, int icon) {
        super(inventory, index, x, y);
    }
}
