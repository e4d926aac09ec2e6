// Stand-in for ThaumicEnergistics' ICraftingIssuerHost: the host a crafting screen returns to.
package thaumicenergistics.api.grid;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface ICraftingIssuerHost {
    void launchGUI(EntityPlayer player);

    ItemStack getIcon();
}
