// Stand-in for the Minecraft client: its font, textures, player and current screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public GuiScreen field_71462_r;
    public EntityPlayer field_71439_g;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    // A screen shown is sized to the default 854x480 window at GUI scale 2, which runs its initGui.
    public void func_147108_a(GuiScreen screen) {
        this.field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
