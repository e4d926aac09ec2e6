package su.ixneren.metaapplied.api.utils.priority;

import appeng.client.gui.implementations.GuiPriority;
import appeng.helpers.IPriorityHost;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * AE2's priority screen, opened through this mod's GUI handler for hosts AE2 does not open itself.
 */
public class GuiAEPriority extends GuiPriority {

    /**
     * The host comes from the GUI handler; drawing and behaviour are all GuiPriority's.
     */
    public GuiAEPriority(InventoryPlayer inventoryPlayer, IPriorityHost host) {
        super(inventoryPlayer, host);
    }

}
