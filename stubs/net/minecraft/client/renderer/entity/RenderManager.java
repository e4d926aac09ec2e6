// Stand-in for Minecraft's RenderManager: notes the entity drawn and RenderItem's in-frame flag, draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class RenderManager {
    public static RenderManager field_78727_a = new RenderManager();

    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.CALLS.add("render " + entity.getClass().getSimpleName() + (RenderItem.field_82407_g ? " in frame" : ""));
        return true;
    }
}
