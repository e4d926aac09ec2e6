// Stand-in for Minecraft's GuiScreen. There is no keyboard here, so shift is never held.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen {
    protected static RenderItem field_146296_j = new RenderItem();
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    protected final List<GuiButton> field_146292_n = new ArrayList<>();

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {}

    /**
     * Draws no buttons, unlike Minecraft's.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    protected void func_146284_a(GuiButton button) {}

    public boolean func_146272_n() {
        return false;
    }

    /**
     * Draws nothing, unlike Minecraft's.
     */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
}
