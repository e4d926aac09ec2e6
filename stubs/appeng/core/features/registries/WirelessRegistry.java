// Stand-in for AE2's wireless-terminal registry: the first registered handler that can handle an item.
package appeng.core.features.registries;

import appeng.api.features.IWirelessTermHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class WirelessRegistry {
    private final List<IWirelessTermHandler> handlers = new ArrayList<>();

    public void registerWirelessHandler(IWirelessTermHandler handler) {
        handlers.add(handler);
    }

    public IWirelessTermHandler getWirelessTerminalHandler(ItemStack item) {
        return handlers.stream().filter(h -> h.canHandle(item)).findFirst().orElse(null);
    }
}
