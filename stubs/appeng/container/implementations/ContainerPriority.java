// Stand-in for AE2's priority container over a tile or part.
package appeng.container.implementations;

import appeng.api.parts.IPart;
import appeng.container.AEBaseContainer;
import appeng.helpers.IPriorityHost;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * Declares no synced priority field, unlike AE2's priority container.
 */
public class ContainerPriority extends AEBaseContainer {
    public ContainerPriority(InventoryPlayer ip, IPriorityHost host) {
        super(ip, host instanceof TileEntity tile ? tile : null, host instanceof IPart part ? part : null);
    }
}
