// Stand-in for AE2's tab button; its icon is drawn by nothing here.
package appeng.client.gui.widgets;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

public class GuiTabButton extends GuiButton {
    public GuiTabButton(int x, int y, ItemStack icon, String message, RenderItem itemRenderer) {
        super(0, x, y, message);
    }
}
