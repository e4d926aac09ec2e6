// Stand-in for Minecraft's IIconRegister, which the client's texture map hands to each block.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    IIcon func_94245_a(String name);
}
