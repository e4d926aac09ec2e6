// Stand-in for Forge's ForgeHooksClient: only an item with an inventory renderer is drawn by it.
package net.minecraftforge.client;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class ForgeHooksClient {
    public static boolean renderInventoryItem(RenderBlocks renderBlocks, TextureManager engine, ItemStack item, boolean inColor, float zLevel, float x, float y) {
        return MinecraftForgeClient.getItemRenderer(item, IItemRenderer.ItemRenderType.INVENTORY) != null;
    }
}
