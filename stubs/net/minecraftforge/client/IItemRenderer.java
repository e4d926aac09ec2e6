// Stand-in for Forge's IItemRenderer.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
    /**
     * Only two of Forge's render types.
     */
    enum ItemRenderType {
        ENTITY, INVENTORY
    }

    enum ItemRendererHelper {
        BLOCK_3D
    }

    boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);
}
