/*
 * Loads the mod as a client without AE2 and checks that nothing AE2-dependent starts: no block, no
 * tab icon, and a GUI handler that gives null on both sides for every id from 1 to 13. It then
 * feeds a wireless point tile raw stream bytes to show that its client-side activity comes only
 * from the synced flag byte.
 */
package su.ixneren.metaapplied;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.Unpooled;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;
import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;
import su.ixneren.metaapplied.proxy.ClientProxy;

class ClientTest {

    @Test
    void clientStartWithoutAe2RegistersNoBlockAndOpensNoAe2Screen() throws Exception {
        Loader.load(Side.CLIENT);
        assertInstanceOf(ClientProxy.class, MetaApplied.PROXY);
        assertTrue(GameRegistry.blocks.isEmpty());
        assertNull(MetaApplied.META_APPLIED_TAB.func_78016_d());
        World world = new World(false);
        // A priority host with a part is placed at the queried position, so the nulls cannot come
        // from an empty spot.
        world.func_147455_a(0, 0, 0, new ServerTest.Host());
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(MetaApplied.INSTANCE);
        // The range covers id 7 and ids 8 to 13, which the priority packet opens.
        for (int id = 1; id <= 13; id++) {
            assertNull(handler.getClientGuiElement(id, null, world, 0, 0, 0));
            assertNull(handler.getServerGuiElement(id, null, world, 0, 0, 0));
        }

        // The client has no grid: activity comes from the synced flags and needs both.
        TileWirelessPoint tile = new TileWirelessPoint();
        // Each stream is an int followed by the flag byte; only the byte changes between the two
        // reads.
        tile.readFromStream(Unpooled.buffer().writeInt(4).writeByte(TileWirelessPoint.POWERED_FLAG));
        assertFalse(tile.isActive());
        // Byte 3 makes the point active where the powered flag alone did not.
        tile.readFromStream(Unpooled.buffer().writeInt(4).writeByte(3));
        assertTrue(tile.isActive());
    }
}
