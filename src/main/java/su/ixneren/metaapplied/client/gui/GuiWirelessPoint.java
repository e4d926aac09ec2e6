/*
 * Draws the wireless point screen from its container's synced integers. The background texture
 * fills the widened area, and the foreground writes the title, the inventory label, and the range
 * and power drain turned back into decimals.
 */
package su.ixneren.metaapplied.client.gui;

import appeng.client.gui.AEBaseGui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import su.ixneren.metaapplied.api.utils.helpers.GuiTextField;
import su.ixneren.metaapplied.common.container.ae2.ContainerWirelessPoint;
import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;

/**
 * Screen of the wireless point: booster slot, player inventory, and the encoder panel right of the
 * standard 176 width.
 */
public class GuiWirelessPoint extends AEBaseGui {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("metaapplied:textures/gui/WirelessPoint.png");

    private final ContainerWirelessPoint container;

    public GuiWirelessPoint(InventoryPlayer inventoryPlayer, TileWirelessPoint te) {
        super(new ContainerWirelessPoint(inventoryPlayer, te));
        // The base constructor already built the container, so it is cast back from the inherited
        // field rather than built twice.
        this.container = (ContainerWirelessPoint) this.field_147002_h;
        // xSize grows by 24 so the texture and drawn area cover the extra panel; ySize keeps the
        // GuiContainer default of 166.
        this.field_146999_f = 176 + 24;
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        this.field_146297_k.field_71446_o.func_110577_a(BACKGROUND);
        // Copies a 200 by ySize block from the texture's top-left corner to the screen offset.
        this.func_73729_b(offsetX, offsetY, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(GuiTextField.WirelessPoint.getLocal(), 8, 6, 4210752);
        // ySize - 96 + 3 places the label just above the player slots: 166 - 96 + 3 = 73.
        this.field_146289_q.func_78276_b(GuiTextField.inventory.getLocal(), 8, this.field_147000_g - 96 + 3, 4210752);
        // The container syncs range times 10 and drain times 100, so both are scaled back here.
        this.field_146289_q.func_78276_b(String.format("Range: %.1f m", this.container.getRange() / 10.0), 13, 32, 4210752);
        // Example from the server test: with 3 boosters these lines read "Range: 21.1 m" and
        // "Power Usage: 11.15 AE/t".
        this.field_146289_q.func_78276_b(String.format("Power Usage: %.2f AE/t", this.container.getDrain() / 100.0), 13, 66, 4210752);
    }

}
