/*
 * Shared lifecycle hooks for the mod: preInit registers the priority packet, and init registers
 * items and then the GUI handler. registerItem is a static helper that gives an item the mod's
 * creative tab and registers it.
 */
package su.ixneren.metaapplied.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.item.Item;

import su.ixneren.metaapplied.ContainerManager;
import su.ixneren.metaapplied.MetaApplied;
import su.ixneren.metaapplied.api.utils.priority.AEPriorityPacket;

public class CommonProxy {

    /**
     * Both sides register the same packets with the same discriminators.
     */
    public void preInit(FMLPreInitializationEvent event) {
        // Uses discriminator 0, and the message is handled on the server side.
        MetaApplied.NETWORK.registerMessage(AEPriorityPacket.Handler.class, AEPriorityPacket.class, 0, Side.SERVER);
    }

    /**
     * Items are registered before the GUI handler during init; postInit does nothing here.
     */
    public void init(FMLInitializationEvent event) {
        registerItems();
        NetworkRegistry.INSTANCE.registerGuiHandler(MetaApplied.INSTANCE, new ContainerManager());
    }

    public void postInit(FMLPostInitializationEvent event) {}

    /**
     * Empty by default; because it is public and not final, a subclass can override it to register
     * items during init.
     */
    public void registerItems() {

    }

    /**
     * Sets the mod's creative tab before registering the item under the name the item itself
     * reports.
     */
    public static void registerItem(Item item) {
        item.func_77637_a(MetaApplied.META_APPLIED_TAB);
        GameRegistry.registerItem(item, item.func_77658_a());
    }
}
