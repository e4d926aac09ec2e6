// Stand-in for Minecraft's player, also as its container's listener, with Forge's openGui.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICrafting {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;

    public EntityPlayer(World world) {
        super(world);
    }

    /**
     * Spawns at the feet without motion, where Minecraft throws from eye height.
     */
    public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    // From a server world the container opens here and the screen on the client, as the open-GUI packet does.
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        if (!world.field_72995_K) {
            Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
            if (container == null) return;
            this.field_71070_bA = container;
            container.func_75132_a(this);
        }
        Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
    }

    @Override
    public void func_71111_a(Container container, int slot, ItemStack stack) {}

    // A synced value reaches the container of the client's open screen.
    @Override
    public void func_71112_a(Container container, int id, int value) {
        if (Minecraft.func_71410_x().field_71462_r instanceof GuiContainer screen) screen.field_147002_h.func_75137_b(id, value);
    }
}
