// Stand-in for FML's SimpleNetworkWrapper: sendToServer goes through a ByteBuf to the server handler.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
    public final String name;
    public final Map<Class<?>, Integer> discriminators = new HashMap<>();
    public final Map<Integer, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<>();
    private final Map<Integer, Class<?>> types = new HashMap<>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        NetworkRegistry.INSTANCE.channels.add(this);
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        discriminators.put(type, discriminator);
        types.put(discriminator, type);
        try {
            if (side == Side.SERVER) serverHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the server handler within this call, with the client's own player as sender, and drops
     * any reply; FML sends the message over the connection and returns a non-null reply to the
     * sender.
     */
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer().writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        try {
            int discriminator = buf.readByte();
            IMessage received = (IMessage) types.get(discriminator).getConstructor().newInstance();
            received.fromBytes(buf);
            serverHandlers.get(discriminator).onMessage(received, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g), Side.SERVER));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
