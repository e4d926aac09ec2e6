// Stand-in for AE2's AEBaseGui: background and foreground drawn at the screen's offset.
package appeng.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

/**
 * Concrete with empty drawBG and drawFG; AE2's AEBaseGui is abstract.
 */
public class AEBaseGui extends GuiContainer {
    public AEBaseGui(Container container) {
        super(container);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.drawBG(this.field_147003_i, this.field_147009_r, mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.drawFG(this.field_147003_i, this.field_147009_r, mouseX, mouseY);
    }

    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {}

    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {}
}
