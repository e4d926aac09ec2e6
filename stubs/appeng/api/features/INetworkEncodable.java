// Stand-in for AE2's INetworkEncodable: an item that can be bound to a network's key.
package appeng.api.features;

import net.minecraft.item.ItemStack;

public interface INetworkEncodable {
    void setEncryptionKey(ItemStack item, String encKey, String name);
}
