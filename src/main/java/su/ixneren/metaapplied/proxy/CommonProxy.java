package su.ixneren.metaapplied.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import su.ixneren.metaapplied.ContainerManager;
import su.ixneren.metaapplied.MetaApplied;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {}

    /**
     * Items are registered before the GUI handler during init; preInit and postInit do nothing
     * here.
     */
    public void init(FMLInitializationEvent event) {
        registerItems();
        NetworkRegistry.INSTANCE.registerGuiHandler(MetaApplied.INSTANCE, new ContainerManager());
    }

    public void postInit(FMLPostInitializationEvent event) {}

    public void registerItems() {

    }

    /**
     * The creative tab is set before registration, and the item's own name is used as its registry
     * name.
     */
    public static void registerItem(Item item) {
        item.func_77637_a(MetaApplied.META_APPLIED_TAB);
        GameRegistry.registerItem(item, item.func_77658_a());
    }
}
