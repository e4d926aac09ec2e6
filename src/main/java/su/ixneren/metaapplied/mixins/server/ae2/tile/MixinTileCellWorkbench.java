/*
 * Once the cell workbench has built its drop list, empties its cell slot so the cell is no longer
 * held in the workbench. The locked flag is raised while the slot is cleared and then set back to
 * what it was.
 */
package su.ixneren.metaapplied.mixins.server.ae2.tile;

import appeng.tile.inventory.AppEngInternalInventory;
import appeng.tile.misc.TileCellWorkbench;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Фикс дублирования ячеек: после выпадения ячейка убирается из верстака
 */
@Mixin(value = TileCellWorkbench.class, remap = false)
public class MixinTileCellWorkbench {

    @Shadow private boolean locked;
    @Shadow @Final private AppEngInternalInventory cell;

    @Inject(method = "getDrops", at = @At("TAIL"))
    public void onDrops(World world, int x, int y, int z, List<ItemStack> drops, CallbackInfo ci) {
        // Saved so that the finally block puts back the earlier state rather than forcing it to
        // false, even if clearing throws.
        final boolean lock = this.locked;

        try {
            this.locked = true;
            this.cell.func_70299_a(0, null);
        } finally {
            this.locked = lock;
        }
    }

}
