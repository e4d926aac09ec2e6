// Stand-in for Minecraft's ItemBlock: places its block as a player would, then tells the block who placed it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    @Override
    public String func_77658_a() {
        return this.field_150939_a.func_149739_a();
    }

    /**
     * Unlike Forge, onPostBlockPlaced is never called here.
     */
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
        world.func_147465_d(x, y, z, this.field_150939_a, metadata, 3);
        this.field_150939_a.func_149689_a(world, x, y, z, player, stack);
        return true;
    }
}
