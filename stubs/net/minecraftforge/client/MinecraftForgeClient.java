// Stand-in for Forge's MinecraftForgeClient: no item here has a custom renderer.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
    public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
        return null;
    }
}
