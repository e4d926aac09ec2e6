// Stand-in for Minecraft's RenderBlocks: only the standard cube (render type 0) is drawn in 3D here.
package net.minecraft.client.renderer;

public class RenderBlocks {
    public static boolean func_147739_a(int renderType) {
        return renderType == 0;
    }
}
