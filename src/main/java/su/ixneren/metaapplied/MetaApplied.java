/*
 * Declares the mod entry point, which holds the shared network channel, the creative tab and the
 * side-specific proxy. It hands each lifecycle stage (pre-init, init, post-init) to that proxy in
 * the order the loader fires them.
 */
package su.ixneren.metaapplied;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.metaapplied.common.block.ae2.BlockWirelessPoint;
import su.ixneren.metaapplied.proxy.CommonProxy;

@Mod(modid = MetaApplied.MOD_ID, name = MetaApplied.MOD_NAME)
public class MetaApplied {

    public static final String MOD_ID = "metaapplied";
    /**
     * Prefix for registry-style names: "metaapplied:" followed by the object name.
     */
    public static final String MOD_REGISTER = MOD_ID + ':';
    public static final String MOD_NAME = "MetaApplied";
    /**
     * One channel carries all packets of the mod, such as the AEPriorityPacket sent by
     * ContainerManager. It exists from class load, before any proxy runs.
     */
    public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper(MOD_NAME);


    @Mod.Instance(MOD_ID)
    public static MetaApplied INSTANCE;
    public static final CreativeTabs META_APPLIED_TAB = new CreativeTabs(MOD_ID) {

        @Override
        public Item func_78016_d() {
            // The tab shows the item form of BlockWirelessPoint.INSTANCE, so that block must exist
            // by the time the tab is first drawn.
            return Item.func_150898_a(BlockWirelessPoint.INSTANCE);
        }

    };

    /**
     * The loader fills this with the client or server proxy before the event handlers run, and the
     * handlers below only delegate to it.
     */
    @SidedProxy(clientSide = "su.ixneren.metaapplied.proxy.ClientProxy", serverSide = "su.ixneren.metaapplied.proxy.ServerProxy")
    public static CommonProxy PROXY;

    @Mod.EventHandler
    public void construct(FMLConstructionEvent event) {

    }

    // Method for One-NIO
    private void initOneNio() {

    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        PROXY.preInit(event);
        Invoke.server(this::initOneNio);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        PROXY.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        PROXY.postInit(event);
    }

}
