/*
 * Replaces the IO port's drop logic. The inherited drops are collected first. Then each upgrade in
 * the upgrade inventory is appended as a copy and its slot is emptied, so the upgrades end up only
 * in the drop list.
 */
package su.ixneren.metaapplied.mixins.server.ae2.tile;

import appeng.parts.automation.UpgradeInventory;
import appeng.tile.grid.AENetworkInvTile;
import appeng.tile.storage.TileIOPort;

import java.util.Collection;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = TileIOPort.class, remap = false)
public abstract class MixinTileIOPort extends AENetworkInvTile {

    @Shadow @Final private UpgradeInventory upgrades;

    /**
     * @reason улучшения выпадают копиями, а их инвентарь очищается
     */
    @Override
    @Overwrite
    public void getDrops(final World world, final int x, final int y, final int z,
                         final List<ItemStack> drops) {
        super.getDrops(world, x, y, z, drops);

        // Clearing is requested, so the forceCopyStacks argument has no effect on this call.
        metaMods$getInventoryContent(this.upgrades, drops, true, false);
    }

    @Unique
    private static void metaMods$getInventoryContent(IInventory inventory, Collection<ItemStack> stacks, boolean clearInventory, boolean forceCopyStacks) {
        if (inventory != null) {
            for(int i = 0; i < inventory.func_70302_i_(); ++i) {
                ItemStack stack = inventory.func_70301_a(i);
                // Skips empty slots, stacks whose count field is not positive, and stacks with no
                // item.
                if (stack != null && stack.field_77994_a > 0 && stack.func_77973_b() != null) {
                    if (clearInventory) {
                        stacks.add(stack.func_77946_l());
                        inventory.func_70299_a(i, null);
                    } else {
                        stacks.add(forceCopyStacks ? stack.func_77946_l() : stack);
                    }
                }
            }
        }
    }
}
