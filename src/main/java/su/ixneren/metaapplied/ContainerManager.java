/*
 * Resolves GUI ids into client screens and server containers for block tiles and for Applied
 * Energistics 2 parts and priority hosts. Id 0 asks the tile at the position, if it is an
 * IGuiProvider, for its own screen or container. Ids 1–6 ask the part on side id-1 of a part host.
 * Id 7 opens the priority view of the tile itself, and ids 8–13 open the priority view of the part
 * on side id-8. Both getters use the same id table, so the client screen pairs with the server
 * container, and every unmatched case returns null.
 */
package su.ixneren.metaapplied;

import appeng.api.parts.IPart;
import appeng.api.parts.IPartHost;
import appeng.container.implementations.ContainerPriority;
import appeng.helpers.IPriorityHost;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Optional;
import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.metaapplied.api.utils.helpers.IGuiProvider;
import su.ixneren.metaapplied.api.utils.priority.AEPriorityPacket;
import su.ixneren.metaapplied.api.utils.priority.GuiAEPriority;

/**
 * GUI handler that maps a numeric id to a screen on the client and to its container on the server.
 */
public class ContainerManager implements IGuiHandler {

    private static final boolean ae2 = Loader.isModLoaded("appliedenergistics2");

    /**
     * Only sends an AEPriorityPacket(false) to the server and opens nothing locally.
     */
    public static void requestOpenAEPriorityGui() {
        MetaApplied.NETWORK.sendToServer(new AEPriorityPacket(false));
    }

    @Optional.Method(modid = "appliedenergistics2")
    private static Object createPartGui(World world, int x, int y, int z, int id, EntityPlayer player) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof IPartHost host) {
            // Ids 1–6 map to ForgeDirection ordinals 0–5, so id 3 picks the part on orientation 2
            // (NORTH).
            IPart part = host.getPart(ForgeDirection.getOrientation(id - 1));
            if (part instanceof IGuiProvider) return ((IGuiProvider) part).createGui(player);
        }
        return null;
    }

    @Optional.Method(modid = "appliedenergistics2")
    private static Object createTilePriorityGui(World world, int x, int y, int z, EntityPlayer player) {
        TileEntity te = world.func_147438_o(x, y, z);
        // Only the tile itself counts here, and tiles for which func_145837_r is true are refused.
        if (te instanceof IPriorityHost && !te.func_145837_r()) {
            return new GuiAEPriority(player.field_71071_by, (IPriorityHost) te);
        }
        return null;
    }

    @Optional.Method(modid = "appliedenergistics2")
    private static Object createPartPriorityGui(World world, int x, int y, int z, int id, EntityPlayer player) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof IPartHost host) {
            // Ids 8–13 reuse the six sides with an offset of 8: id 10 gives orientation 2, the
            // same side that id 3 opens on the part GUI path.
            IPart part = host.getPart(ForgeDirection.getOrientation(id - 8));
            if (part instanceof IPriorityHost) {
                return new GuiAEPriority(player.field_71071_by, (IPriorityHost) part);
            }
        }
        return null;
    }

    /**
     * Server side of ids 1..13: the part's container, or the priority container of tile or part.
     */
    @Optional.Method(modid = "appliedenergistics2")
    private static Object createContainer(World world, int x, int y, int z, int id, EntityPlayer player) {
        TileEntity te = world.func_147438_o(x, y, z);
        // Id 7 is checked before the part-host test because it targets the tile, which need not
        // host parts.
        if (id == 7) {
            return te instanceof IPriorityHost && !te.func_145837_r() ? new ContainerPriority(player.field_71071_by, (IPriorityHost) te) : null;
        }
        if (!(te instanceof IPartHost host)) return null;
        // One lookup serves both part ranges: id 5 and id 12 both give side 4. The id range then
        // picks the part's own container or the priority container.
        IPart part = host.getPart(ForgeDirection.getOrientation(id <= 6 ? id - 1 : id - 8));
        if (id <= 6) return part instanceof IGuiProvider ? ((IGuiProvider) part).createContainer(player) : null;
        return part instanceof IPriorityHost ? new ContainerPriority(player.field_71071_by, (IPriorityHost) part) : null;
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer entityPlayer, World world, int x, int y, int z) {
        // The same ids as the client side; any other id yields null.
        return Invoke.serverValue(() -> {
            if (id == 0) {
                TileEntity te = world.func_147438_o(x, y, z);
                if (te instanceof IGuiProvider && !te.func_145837_r()) {
                    return ((IGuiProvider) te).createContainer(entityPlayer);
                }
            } else if (id >= 1 && id <= 13) {
                return ae2 ? ContainerManager.createContainer(world, x, y, z, id, entityPlayer) : null;
            }
            return null;
        });
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer entityPlayer, World world, int x, int y, int z) {
        return Invoke.clientValue(() -> {
            if (id == 0) {
                TileEntity te = world.func_147438_o(x, y, z);
                if (te instanceof IGuiProvider && !te.func_145837_r()) {
                    return ((IGuiProvider) te).createGui(entityPlayer);
                }
            } else if (id >= 1 && id <= 6) {
                return ae2 ? ContainerManager.createPartGui(world, x, y, z, id, entityPlayer) : null;
            } else if (id == 7) {
                return ae2 ? ContainerManager.createTilePriorityGui(world, x, y, z, entityPlayer) : null;
            } else if (id >= 8 && id <= 13) {
                return ae2 ? ContainerManager.createPartPriorityGui(world, x, y, z, id, entityPlayer) : null;
            }
            return null;
        });
    }


}
