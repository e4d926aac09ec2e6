// Stand-in for ThaumicEnergistics' craft confirmation packet: sending keeps it as the last one sent.
package thaumicenergistics.common.network.packet.server;

import net.minecraft.entity.player.EntityPlayer;

public class Packet_S_ConfirmCraftingJob {
    public static Packet_S_ConfirmCraftingJob lastSent;
    public final long amount;
    public final boolean heldShift;

    private Packet_S_ConfirmCraftingJob(EntityPlayer player, long amount, boolean heldShift) {
        this.amount = amount;
        this.heldShift = heldShift;
    }

    /**
     * player is ignored, and no packet reaches a server.
     */
    public static void sendConfirmAutoCraft(EntityPlayer player, long amount, boolean heldShift) {
        lastSent = new Packet_S_ConfirmCraftingJob(player, amount, heldShift);
    }
}
