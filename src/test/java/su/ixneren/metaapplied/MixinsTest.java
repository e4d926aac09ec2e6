/*
 * Calls the mod's mixin handler classes directly, creating them or anonymous subclasses and
 * reaching private members through two reflection helpers. Each test sets the fields a target
 * would hold, calls the handler, then checks the recorded effects: machine sets, dropped stacks,
 * sent craft packets, GL calls. The last test walks the compiled mixin package and matches it
 * against mixins.metaapplied.json, so every @Mixin class is listed under its side and no other
 * class is.
 */
package su.ixneren.metaapplied;

import static org.junit.jupiter.api.Assertions.*;

import appeng.api.implementations.tiles.IWirelessAccessPoint;
import appeng.client.gui.implementations.GuiCraftAmount;
import appeng.me.Grid;
import appeng.parts.automation.UpgradeInventory;
import appeng.tile.inventory.AppEngInternalInventory;
import appeng.tile.inventory.InvOperation;
import appeng.tile.networking.TileWireless;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import su.ixneren.metaapplied.api.utils.helpers.CustomMachineSet;
import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;
import su.ixneren.metaapplied.mixins.client.ae2.helpers.MixinClientHelper;
import su.ixneren.metaapplied.mixins.client.te.gui.MixinGuiCraftAmountBridge;
import su.ixneren.metaapplied.mixins.common.ae2.helpers.MixinExtraCellsApiInstance;
import su.ixneren.metaapplied.mixins.common.ae2.helpers.MixinUtilFC;
import su.ixneren.metaapplied.mixins.common.ae2.helpers.MixinWirelessGuiObject;
import su.ixneren.metaapplied.mixins.server.ae2.tile.MixinTileCellWorkbench;
import su.ixneren.metaapplied.mixins.server.ae2.tile.MixinTileIOPort;
import thaumicenergistics.api.grid.ICraftingIssuerHost;
import thaumicenergistics.common.network.packet.server.Packet_S_ConfirmCraftingJob;

// Mixins are not woven here: each handler is called as its woven target would call it.
class MixinsTest {

    // Reads a field, or sets it first when a value is given.
    static Object field(Object target, Class<?> owner, String name, Object... value) {
        try {
            // The field is looked up on owner, not on target's runtime class, so private fields of
            // a superclass such as GuiCraftAmount are reachable from a subclass instance.
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            // An empty value array only reads; after a set the field is read back, so the return
            // is always the value now held.
            if (value.length > 0) f.set(target, value[0]);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError, so callers need not declare checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    static Object call(Object target, Class<?> owner, String name, Object... args) throws Exception {
        // Matches by name only and takes the first of getDeclaredMethods, whose order is
        // unspecified, so the name must be unique on owner; a missing name throws
        // NoSuchElementException.
        var m = List.of(owner.getDeclaredMethods()).stream().filter(d -> d.getName().equals(name)).findFirst().get();
        m.setAccessible(true);
        // target may be null only for a static method; exceptions thrown inside arrive wrapped in
        // InvocationTargetException.
        return m.invoke(target, args);
    }

    @Test
    void redirectsReturnPointsAndAccessPointsAsOneSet() throws Exception {
        TileWirelessPoint point = new TileWirelessPoint();
        TileWireless wireless = new TileWireless();
        Grid grid = new Grid();
        grid.add(point.getProxy());
        grid.add(wireless.getProxy());
        // Each row holds instance, declaring class and method name; MixinUtilFC's row passes a
        // null instance, so its handler must be static.
        Object[][] redirects = {{new MixinWirelessGuiObject() {}, MixinWirelessGuiObject.class, "redirectGetMachines"},
                {null, MixinUtilFC.class, "redirectGetMachines"},
                {new MixinExtraCellsApiInstance(), MixinExtraCellsApiInstance.class, "redirectGasTerminalGetMachines"},
                {new MixinExtraCellsApiInstance(), MixinExtraCellsApiInstance.class, "redirectTerminalGetMachines"}};
        for (Object[] r : redirects) {
            // Each redirect receives the grid and TileWireless.class, as its target's getMachines
            // call would.
            CustomMachineSet set = (CustomMachineSet) call(r[0], (Class<?>) r[1], (String) r[2], grid, TileWireless.class);
            assertSame(IWirelessAccessPoint.class, set.getMachineClass());
            // Size 2 means each grid member appears once, neither dropped nor counted twice, even
            // though only one is a TileWireless.
            assertEquals(2, set.size());
            assertTrue(set.contains(point.getProxy()) && set.contains(wireless.getProxy()));
        }
    }

    @Test
    void ioPortDropsUpgradeCopiesAndWorkbenchEmptiesItsCellWhileLocked() throws Exception {
        // Records the workbench's locked field at each inventory change of the port, showing
        // whether a change happened while locked.
        List<Object> changes = new ArrayList<>();
        MixinTileCellWorkbench bench = new MixinTileCellWorkbench();
        // Anonymous subclass supplying the inventory, side slots and change callback its target
        // class would provide.
        var port = new MixinTileIOPort() {
            final AppEngInternalInventory inv = new AppEngInternalInventory(this, 1);

            public IInventory getInternalInventory() {
                return inv;
            }

            public int[] getAccessibleSlotsBySide(ForgeDirection side) {
                return null;
            }

            public void onChangeInventory(IInventory inv, int slot, InvOperation op, ItemStack removed, ItemStack added) {
                changes.add(field(bench, MixinTileCellWorkbench.class, "locked"));
            }
        };
        UpgradeInventory upgrades = new UpgradeInventory(port, 1);
        // Puts the upgrade inventory into the mixin's private field, where the handler looks for
        // it.
        field(port, MixinTileIOPort.class, "upgrades", upgrades);
        ItemStack cell = new ItemStack(new Item(), 1), card = new ItemStack(new Item(), 2);
        port.inv.func_70299_a(0, cell);
        upgrades.func_70299_a(0, card);
        List<ItemStack> drops = new ArrayList<>();
        port.getDrops(null, 0, 0, 0, drops);
        // The cell drops as the same stack, the upgrade as a copy, and the upgrade slot is left
        // empty.
        assertSame(cell, drops.get(0));
        assertNotSame(card, drops.get(1));
        assertNull(upgrades.func_70301_a(0));

        // The workbench's cell field points at the port's inventory, so emptying the cell shows up
        // in port.inv.
        field(bench, MixinTileCellWorkbench.class, "cell", port.inv);
        // Drops the entries recorded while the slots were filled, so only the workbench's change
        // is counted.
        changes.clear();
        bench.onDrops(null, 0, 0, 0, drops, null);
        assertNull(port.inv.func_70301_a(0));
        // Exactly one change, seen while locked; the lock is released once onDrops returns.
        assertEquals(List.of(true), changes);
        assertEquals(false, field(bench, MixinTileCellWorkbench.class, "locked"));
    }

    @Test
    void craftAmountSendsLongAmountsAndReturnsToItsHost() throws Exception {
        EntityPlayer player = new EntityPlayer(null);
        List<EntityPlayer> launched = new ArrayList<>();
        // Returning true from func_146272_n is what makes the sent packet report heldShift.
        MixinGuiCraftAmountBridge gui = new MixinGuiCraftAmountBridge(player.field_71071_by, null) {
            public boolean func_146272_n() {
                return true;
            }
        };
        // The handler reads player and host from its own fields, so both are set before the screen
        // initialises.
        field(gui, MixinGuiCraftAmountBridge.class, "player", player);
        field(gui, MixinGuiCraftAmountBridge.class, "host", new ICraftingIssuerHost() {
            public void launchGUI(EntityPlayer p) {
                launched.add(p);
            }

            public ItemStack getIcon() {
                return new ItemStack(new Item(), 1);
            }
        });
        // func_146280_a sets a 427 by 240 screen and runs initGui, which creates the buttons and
        // text field read below.
        gui.func_146280_a(Minecraft.func_71410_x(), 427, 240);
        GuiButton tab = (GuiButton) field(gui, MixinGuiCraftAmountBridge.class, "buttonReturnToTerminalHost");
        GuiButton next = (GuiButton) field(gui, MixinGuiCraftAmountBridge.class, "buttonNext");
        GuiTextField amount = (GuiTextField) field(gui, GuiCraftAmount.class, "amountTextField");
        // The return tab sits 154 pixels into the centred 176-wide screen: (427 - 176) / 2 + 154 =
        // 125 + 154 = 279.
        assertEquals((427 - 176) / 2 + 154, tab.field_146128_h);

        // 3000000000 exceeds Integer.MAX_VALUE, so the check below passes only if the amount is
        // parsed and sent as a long.
        amount.func_146180_a("3000000000");
        call(gui, MixinGuiCraftAmountBridge.class, "func_146284_a", next);
        assertEquals(3000000000L, Packet_S_ConfirmCraftingJob.lastSent.amount);
        assertTrue(Packet_S_ConfirmCraftingJob.lastSent.heldShift);
        // Cleared so the next step can show that nothing was sent.
        Packet_S_ConfirmCraftingJob.lastSent = null;
        // An unparsable amount resets the field to "1" and sends no packet.
        amount.func_146180_a("12x");
        call(gui, MixinGuiCraftAmountBridge.class, "func_146284_a", next);
        assertEquals("1", amount.func_146179_b());
        assertNull(Packet_S_ConfirmCraftingJob.lastSent);
        // Pressing the return tab calls the host's launchGUI once with the screen's player.
        call(gui, MixinGuiCraftAmountBridge.class, "func_146284_a", tab);
        assertEquals(List.of(player), launched);
    }

    @Test
    void previewDrawsEnchantedItemsAsEntitiesAndOthersAsIcons() throws Exception {
        // The static renderer is set before any call, since the handler draws through it.
        field(null, MixinClientHelper.class, "ITEM_RENDERER", new RenderItem());
        ItemStack enchanted = new ItemStack(new Item(), 5);
        // A tag compound with an ench entry is how this test makes the stack enchanted.
        enchanted.field_77990_d = new NBTTagCompound();
        enchanted.field_77990_d.func_74768_a("ench", 1);
        new MixinClientHelper().doRenderItem(enchanted, null);
        // The null stack sits between the other two and must draw nothing: the expected list holds
        // just two push/pop pairs.
        new MixinClientHelper().doRenderItem(null, null);
        new MixinClientHelper().doRenderItem(new ItemStack(new Item(), 1), null);
        assertFalse(RenderItem.field_82407_g);
        // The filter keeps non-GL entries and matrix push/pop, so the list shows the entity render
        // for the enchanted stack and the icon render for the plain one, in that order.
        assertEquals(List.of("glPushMatrix", "render EntityItem in frame", "glPopMatrix", "glPushMatrix", "renderItemIntoGUI", "glPopMatrix"),
                GL11.CALLS.stream().filter(c -> !c.startsWith("gl") || c.endsWith("Matrix")).toList());
    }

    @Test
    void configNamesEveryMixinUnderItsSide() throws Exception {
        String config = new String(getClass().getResourceAsStream("/mixins.metaapplied.json").readAllBytes());
        // Locates the compiled mixin package on disk through a mixin class's code source, so this
        // needs classes in a directory, not a jar.
        Path root = Paths.get(MixinClientHelper.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("su/ixneren/metaapplied/mixins");
        int mixins = 0;
        for (Path p : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            // Example: client/ae2/helpers/MixinClientHelper.class becomes
            // client.ae2.helpers.MixinClientHelper.
            String name = root.relativize(p).toString().replace('/', '.').replace(".class", "");
            // Names under common. belong in the plain "mixins" array; others in the array named
            // after their first package, such as client or server.
            String side = name.startsWith("common.") ? "mixins" : name.substring(0, name.indexOf('.'));
            boolean mixin = Class.forName("su.ixneren.metaapplied.mixins." + name).isAnnotationPresent(Mixin.class);
            mixins += mixin ? 1 : 0;
            // The regex searches the name inside that side's JSON array; comparing with the
            // annotation means a @Mixin class must be listed and any other class must not be.
            assertEquals(mixin, Pattern.compile("\"" + side + "\": \\[[^]]*\"" + name + "\"").matcher(config).find(), name);
        }
        // Counts every quoted entry starting with common., client. or server.; equality with the
        // @Mixin count means no listed name lacks a class.
        assertEquals(mixins, config.split("\"(common|client|server)\\.").length - 1);
    }
}
