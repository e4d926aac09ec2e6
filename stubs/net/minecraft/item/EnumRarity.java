// Stand-in for Minecraft's EnumRarity.
package net.minecraft.item;

public enum EnumRarity {
    /**
     * Minecraft also has uncommon, rare and epic.
     */
    common
}
