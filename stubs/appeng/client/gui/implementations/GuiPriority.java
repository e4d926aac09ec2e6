// Stand-in for AE2's priority screen over a host.
package appeng.client.gui.implementations;

import appeng.client.gui.AEBaseGui;
import appeng.container.implementations.ContainerPriority;
import appeng.helpers.IPriorityHost;

import net.minecraft.entity.player.InventoryPlayer;

public class GuiPriority extends AEBaseGui {
    public GuiPriority(InventoryPlayer inventoryPlayer, IPriorityHost host) {
        // AE2 also adds priority buttons and field.
        super(new ContainerPriority(inventoryPlayer, host));
    }
}
