/*
 * Starts the mod as a server with AE2 present and drives the wireless point block, tile and
 * screen, plus the part and priority GUI routing. All tests share one world, one player, the
 * Minecraft instance whose player is set at start, and a list of LocatableEventAnnounce events
 * caught by an instance registered on the Forge bus. place() puts a facing block through its item
 * and returns the new tile; Host and Part supply a priority host with one part on its north side.
 */
package su.ixneren.metaapplied;

import static org.junit.jupiter.api.Assertions.*;

import appeng.api.AEApi;
import appeng.api.events.LocatableEventAnnounce;
import appeng.api.features.IWirelessTermHandler;
import appeng.api.parts.IPart;
import appeng.api.parts.IPartHost;
import appeng.client.gui.AEBaseGui;
import appeng.container.AEBaseContainer;
import appeng.container.ContainerOpenContext;
import appeng.core.AEConfig;
import appeng.helpers.IPriorityHost;
import appeng.me.Grid;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import su.ixneren.metaapplied.api.utils.helpers.IGuiProvider;
import su.ixneren.metaapplied.api.utils.priority.AEPriorityPacket;
import su.ixneren.metaapplied.api.utils.priority.GuiAEPriority;
import su.ixneren.metaapplied.common.block.ae2.BlockWirelessPoint;
import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;
import su.ixneren.metaapplied.proxy.ServerProxy;

public class ServerTest {
    /**
     * Shared by every test, which is why each test places at its own x.
     */
    static final World world = new World(false);
    static final EntityPlayer player = new EntityPlayer(world);
    static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Appended by announced; tests read only the newest entry after each action.
     */
    static final List<LocatableEventAnnounce> events = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        // AE2 is named as loaded, unlike the client test, so the block, handler and packet
        // register.
        Loader.load(Side.SERVER, "appliedenergistics2");
        // announced is an instance method, so an instance is registered.
        MinecraftForge.EVENT_BUS.register(new ServerTest());
        // Setting the client's player to the same object lets screens opened by openGui appear on
        // mc.
        mc.field_71439_g = player;
    }

    @SubscribeEvent
    public void announced(LocatableEventAnnounce event) {
        events.add(event);
    }

    /**
     * Yaw and pitch decide the placed block's rotation; the block is placed at y 64, z 0 against
     * side 1, and the tile read back from that spot.
     */
    static TileWirelessPoint place(int x, float yaw, float pitch) {
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
        ((ItemBlock) Item.func_150898_a(BlockWirelessPoint.INSTANCE)).placeBlockAt(null, player, world, x, 64, 0, 1, 0, 0, 0, 0);
        return (TileWirelessPoint) world.func_147438_o(x, 64, 0);
    }

    @Test
    void startRegistersProxyHandlerPacketAndBlock() {
        assertInstanceOf(ServerProxy.class, MetaApplied.PROXY);
        assertInstanceOf(ContainerManager.class, NetworkRegistry.INSTANCE.guiHandlers.get(MetaApplied.INSTANCE));
        // The handler is found through the discriminator under which AEPriorityPacket was
        // registered on the server side.
        assertInstanceOf(AEPriorityPacket.Handler.class, MetaApplied.NETWORK.serverHandlers.get(MetaApplied.NETWORK.discriminators.get(AEPriorityPacket.class)));
        assertSame(BlockWirelessPoint.INSTANCE, GameRegistry.blocks.get("WirelessPoint"));
        assertSame(TileWirelessPoint.class, GameRegistry.tiles.get("metaapplied.WirelessPoint"));
        // The creative tab's icon is the block's registered item.
        assertSame(GameRegistry.items.get("WirelessPoint"), MetaApplied.META_APPLIED_TAB.func_78016_d());
    }

    @Test
    void blockFacesItsPlacerAndDropsBoostersWhenBroken() {
        BlockWirelessPoint block = BlockWirelessPoint.INSTANCE;
        // The icon register hands back icons named after their paths, so getIcon results can be
        // checked by name.
        block.func_149651_a(name -> () -> name);
        TileWirelessPoint tile = place(0, 0, 0);
        assertSame(block, tile.field_145854_h);
        // Yaw 0 and pitch 0 give rotation 2, whose side shows the front texture while side 1 shows
        // the top; pitch 90 gives rotation 1.
        assertEquals(2, tile.getRotation());
        assertEquals("metaapplied:WirelessPoint/front", block.func_149673_e(world, 0, 64, 0, 2).func_94215_i());
        assertEquals("metaapplied:WirelessPoint/top", block.func_149673_e(world, 0, 64, 0, 1).func_94215_i());
        assertEquals(1, place(1, 0, 90).getRotation());
        // The icon name must match a texture file actually shipped under assets.
        assertNotNull(getClass().getResource("/assets/metaapplied/textures/blocks/WirelessPoint/front.png"));

        ItemStack boosters = new ItemStack(new Item(), 3);
        tile.func_70299_a(0, boosters);
        // Removing the block drops the booster stack as the world's newest entity, removes the
        // tile and announces Unregister.
        world.func_147468_f(0, 64, 0);
        assertSame(boosters, ((EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1)).func_92059_d());
        assertNull(world.func_147438_o(0, 64, 0));
        assertSame(tile, events.get(events.size() - 1).target);
        assertEquals(LocatableEventAnnounce.LocatableEvent.Unregister, events.get(events.size() - 1).change);
    }

    @Test
    void accessPointFollowsBoostersGridAndSavedState() {
        TileWirelessPoint tile = place(3, 0, 0);
        // Placing announces Register.
        assertEquals(LocatableEventAnnounce.LocatableEvent.Register, events.get(events.size() - 1).change);
        tile.func_70299_a(0, new ItemStack(new Item(), 3));
        // Idle usage must match AE2's wireless drain for 3 boosters.
        assertEquals(AEConfig.instance.wireless_getPowerDrain(3), tile.getProxy().getIdlePowerUsage());
        // Placed tiles start with no grid until one is joined.
        assertNull(tile.getGrid());
        Grid grid = new Grid();
        grid.add(tile.getProxy());
        // Power and channel are both set, because activity needs both.
        grid.powered = tile.getProxy().channel = true;
        assertTrue(tile.isActive());

        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        var stream = Unpooled.buffer();
        tile.writeToStream(stream);
        TileWirelessPoint copy = new TileWirelessPoint();
        // The copy reads rotation 2 and both flags from the stream; the security key is checked
        // after the NBT load, as the locatable serial.
        assertTrue(copy.readFromStream(stream));
        assertEquals(2, copy.getRotation());
        assertEquals(TileWirelessPoint.POWERED_FLAG | TileWirelessPoint.CHANNEL_FLAG, copy.getClientFlags());
        copy.func_145839_a(nbt);
        assertEquals(tile.getSecurityKey(), copy.getLocatableSerial());
        // After a rotation change the stream is written and read again, and the read must still
        // report true.
        tile.setRotation(3);
        tile.writeToStream(stream);
        assertTrue(copy.readFromStream(stream));
        // func_76623_d (chunk unload) must also announce Unregister.
        tile.func_76623_d();
        assertEquals(LocatableEventAnnounce.LocatableEvent.Unregister, events.get(events.size() - 1).change);
        // Eleven keys made in quick succession each stay at or below ten times the current millis
        // plus 10.
        for (int i = 0; i < 11; i++) assertTrue(new TileWirelessPoint().getSecurityKey() <= System.currentTimeMillis() * 10 + 10);
    }

    @Test
    void screenShowsRangeAndEncodesTerminals() {
        TileWirelessPoint tile = place(4, 0, 0);
        // Activating the block opens the point's container for the player.
        assertTrue(BlockWirelessPoint.INSTANCE.func_149727_a(world, 4, 64, 0, player, 1, 0, 0, 0));
        AEBaseContainer container = (AEBaseContainer) player.field_71070_bA;
        assertSame(tile, container.getTarget());
        container.func_75139_a(0).func_75215_d(new ItemStack(new Item(), 3));
        // func_75142_b syncs the 3 boosters before the screen is drawn.
        container.func_75142_b();
        mc.field_71462_r.func_73863_a(0, 0, 0);
        // With 3 boosters the screen reads 21.1 m and 11.15 AE/t; the inventory label shows its
        // raw key here.
        assertEquals(List.of("Wireless Point", "container.inventory", "Range: 21.1 m", "Power Usage: 11.15 AE/t"), mc.field_71466_p.drawn);

        Item terminal = new Item();
        // The handler sets stack size 7 only when given the point's security key as text, so a
        // size of 7 proves the right key was passed.
        AEApi.instance().registries().wireless().registerWirelessHandler(new IWirelessTermHandler() {
            public boolean canHandle(ItemStack item) {
                return item.func_77973_b() == terminal;
            }

            public void setEncryptionKey(ItemStack item, String encKey, String name) {
                item.field_77994_a = encKey.equals(String.valueOf(tile.getSecurityKey())) ? 7 : 0;
            }
        });
        // A terminal placed in slot 1 is encoded into slot 2, emptying slot 1.
        container.func_75139_a(1).func_75215_d(new ItemStack(terminal, 1));
        ItemStack encoded = container.func_75139_a(2).func_75211_c();
        assertEquals(7, encoded.field_77994_a);
        assertNull(container.func_75139_a(1).func_75211_c());
        ItemStack waiting = new ItemStack(terminal, 1);
        container.func_75139_a(1).func_75215_d(waiting);
        // Closing the container drops the waiting terminal, then the encoded one, as the two
        // newest entities.
        container.func_75134_a(player);
        List<Object> dropped = world.field_72996_f.stream().map(e -> (Object) ((EntityItem) e).func_92059_d()).toList();
        assertEquals(List.of(waiting, encoded), dropped.subList(dropped.size() - 2, dropped.size()));
    }

    /**
     * A part that is its own priority host and GUI provider; it returns the same container and
     * screen every time, so tests can check identity.
     */
    public static class Part implements IPart, IPriorityHost, IGuiProvider {
        final AEBaseContainer container = new AEBaseContainer(null, null, null);
        final AEBaseGui gui = new AEBaseGui(container);

        public AEBaseContainer createContainer(EntityPlayer player) {
            return container;
        }

        public AEBaseGui createGui(EntityPlayer player) {
            return gui;
        }
    }

    // A priority host with a part on its north side (2).
    public static class Host extends TileEntity implements IPartHost, IPriorityHost {
        final Part part = new Part();

        public IPart getPart(ForgeDirection side) {
            // Every side other than NORTH has no part.
            return side == ForgeDirection.NORTH ? part : null;
        }
    }

    static Object target() {
        // Reads the target of the container behind the client's current screen, which must be a
        // GuiAEPriority.
        return ((AEBaseContainer) ((GuiAEPriority) mc.field_71462_r).field_147002_h).getTarget();
    }

    @Test
    void partAndPriorityScreensOpenForTheirHost() {
        Host host = new Host();
        world.func_147455_a(9, 64, 0, host);
        // Id 3 at the host's position opens the container and screen that the north part provides.
        player.openGui(MetaApplied.INSTANCE, 3, world, 9, 64, 0);
        assertSame(host.part.container, player.field_71070_bA);
        assertSame(host.part.gui, mc.field_71462_r);
        // 10 is 8 plus NORTH's ordinal 2, so the priority screen opens with the part as its
        // target.
        player.openGui(MetaApplied.INSTANCE, 10, world, 9, 64, 0);
        assertSame(host.part, ((AEBaseContainer) player.field_71070_bA).getTarget());
        assertSame(host.part, target());

        // From an AE2 screen of the part, then of the host, the packet opens that one's priority screen.
        for (IPart part : new IPart[]{host.part, null}) {
            AEBaseContainer open = new AEBaseContainer(player.field_71071_by, host, part);
            // The context tile is the host, so the packet picks 7 when the host is the target and
            // 10 for the part.
            open.setOpenContext(new ContainerOpenContext(host, ForgeDirection.NORTH));
            player.field_71070_bA = open;
            // Cleared so target() sees only the screen this request opens.
            mc.field_71462_r = null;
            ContainerManager.requestOpenAEPriorityGui();
            assertSame(open.getTarget(), ((AEBaseContainer) player.field_71070_bA).getTarget());
            assertSame(open.getTarget(), target());
        }

        // Once the host is invalidated, id 7 at its position opens no container.
        host.func_145843_s();
        player.field_71070_bA = null;
        player.openGui(MetaApplied.INSTANCE, 7, world, 9, 64, 0);
        assertNull(player.field_71070_bA);
    }
}
