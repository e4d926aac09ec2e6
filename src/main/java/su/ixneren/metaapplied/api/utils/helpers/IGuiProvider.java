/*
 * Lets a tile or part supply a matching server container and client screen for ContainerManager.
 */
package su.ixneren.metaapplied.api.utils.helpers;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public interface IGuiProvider {

    Container createContainer(EntityPlayer player);

    GuiContainer createGui(EntityPlayer player);

}
