// Stand-in for Minecraft's GuiTextField: the text typed into it.
package net.minecraft.client.gui;

public class GuiTextField {
    private String text = "";

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {}

    public String func_146179_b() {
        return text;
    }

    public void func_146180_a(String text) {
        this.text = text;
    }
}
