// Stand-in for AE2's UpgradeInventory.
package appeng.parts.automation;

import appeng.tile.inventory.AppEngInternalInventory;
import appeng.tile.inventory.IAEAppEngInventory;

public class UpgradeInventory extends AppEngInternalInventory {
    public UpgradeInventory(IAEAppEngInventory owner, int size) {
        super(owner, size);
    }
}
