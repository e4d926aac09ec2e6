// Stand-in for AE2's IWirelessTermHandler.
package appeng.api.features;

import net.minecraft.item.ItemStack;

public interface IWirelessTermHandler extends INetworkEncodable {
    boolean canHandle(ItemStack item);
}
