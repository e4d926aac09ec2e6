// Stand-in for Minecraft's server-side connection of one player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayer;

public class NetHandlerPlayServer {
    public final EntityPlayer field_147369_b;

    public NetHandlerPlayServer(EntityPlayer player) {
        this.field_147369_b = player;
    }
}
