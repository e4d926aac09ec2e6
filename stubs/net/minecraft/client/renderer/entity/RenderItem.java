// Stand-in for Minecraft's RenderItem: notes the GUI icon drawn, draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem {
    public static boolean field_82407_g;

    public void renderItemIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, boolean renderEffect) {
        GL11.CALLS.add("renderItemIntoGUI");
    }
}
