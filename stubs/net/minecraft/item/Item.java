// Stand-in for Minecraft's Item, with Forge's stack limit.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;

public class Item {
    protected int field_77777_bU = 64;
    protected String field_77774_bZ;

    public static Item func_150898_a(Block block) {
        return GameRegistry.items.values().stream().filter(i -> i instanceof ItemBlock b && b.field_150939_a == block).findFirst().orElse(null);
    }

    /**
     * The tab is dropped, unlike Minecraft's.
     */
    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public String func_77658_a() {
        return "item." + this.field_77774_bZ;
    }

    public boolean func_77623_v() {
        return false;
    }

    public int getItemStackLimit(ItemStack stack) {
        return this.field_77777_bU;
    }

    /**
     * Always common; Minecraft's gives rare to an enchanted stack.
     */
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.common;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltips, boolean extended) {}
}
