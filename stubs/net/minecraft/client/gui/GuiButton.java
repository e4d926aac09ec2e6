// Stand-in for Minecraft's GuiButton.
package net.minecraft.client.gui;

public class GuiButton {
    public int field_146128_h;
    public String field_146126_j;

    /**
     * The id and y are dropped, unlike Minecraft's, which keeps both.
     */
    public GuiButton(int id, int x, int y, String text) {
        this.field_146128_h = x;
        this.field_146126_j = text;
    }
}
