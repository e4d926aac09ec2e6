/*
 * Lets the client ask the server to reopen the player's current AE2 screen as that host's priority
 * screen. The single boolean travels as one byte. On receipt the handler checks the open
 * container, derives a GUI id from its open context, and calls openGui at the context tile's
 * position.
 */
package su.ixneren.metaapplied.api.utils.priority;

import appeng.container.AEBaseContainer;
import appeng.container.ContainerOpenContext;
import appeng.helpers.IPriorityHost;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

import su.ixneren.metaapplied.MetaApplied;

/**
 * Asks the server to open the priority screen of the host behind the player's open AE2 screen.
 */
public class AEPriorityPacket implements IMessage {

    private boolean flag;

    /**
     * FML creates the message through this no-argument constructor before fromBytes fills it.
     */
    public AEPriorityPacket() {
    }

    public AEPriorityPacket(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        flag = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(flag);
    }

    public static class Handler implements IMessageHandler<AEPriorityPacket, IMessage> {

        @Override
        public IMessage onMessage(AEPriorityPacket message, MessageContext ctx) {
            // getServerHandler ties this handler to packets received on the server; the player is
            // the sender.
            EntityPlayer player = ctx.getServerHandler().field_147369_b;
            // Any other container, or a target without a priority, is ignored and nothing opens.
            if (player.field_71070_bA instanceof AEBaseContainer container && container.getTarget() instanceof IPriorityHost) {
                ContainerOpenContext context = container.getOpenContext();
                // Coordinates come from the context tile, so for a part they are those of its host
                // block.
                TileEntity te = context.getTile();
                // Id 7 is a tile's priority screen, 8..13 that of the part on side id-8.
                int id = container.getTarget() == te ? 7 : 8 + context.getSide().ordinal();
                // Example: a part on NORTH (ordinal 2) gives 8 + 2 = 10, the id the server test
                // opens directly.
                player.openGui(MetaApplied.INSTANCE, id, te.func_145831_w(), te.field_145851_c, te.field_145848_d, te.field_145849_e);
            }
            // Null means no reply packet is sent.
            return null;
        }

    }

}
