/*
 * Replaces the target's item-drawing method, which draws one item stack inside the current GL
 * matrix by wrapping it in a temporary EntityItem. Stacks that are enchanted, use multiple render
 * passes or implement the halo interface go through the entity renderer, with transforms picked
 * per item kind. All other stacks are drawn as a flattened GUI icon through Forge's inventory
 * hook, using the two shadowed static renderers.
 */
package su.ixneren.metaapplied.mixins.client.ae2.helpers;

import appeng.client.ClientHelper;

import fox.spiteful.avaritia.render.IHaloRenderItem;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ClientHelper.class, remap = false)
public class MixinClientHelper {
	/**
	 * Shadowed static renderers of the target class, used only by the flat icon branch:
	 * BLOCK_RENDERER for the Forge hook and ITEM_RENDERER as its fallback.
	 */
	@Final
	@Shadow
	private static RenderItem ITEM_RENDERER;

	@Final
	@Shadow
	private static RenderBlocks BLOCK_RENDERER;

	@Overwrite
	public void doRenderItem( ItemStack itemstack, World w )
	{
		// A null stack draws nothing and leaves the GL matrix stack untouched.
		if( itemstack != null ) {
			final EntityItem entityitem = new EntityItem( w, 0.0, 0.0, 0.0, itemstack );

			// The held stack's count is forced to 1, and the following assignments zero entity
			// fields so each call starts from the same fixed state.
			entityitem.func_92059_d().field_77994_a = 1;
			entityitem.field_70290_d = 0.0F;
			entityitem.field_70292_b = 0;
			entityitem.field_70177_z = 0.0F;


			// This push is matched by the single pop after the branches, so both paths must leave
			// the matrix stack balanced.
			GL11.glPushMatrix();
			GL11.glTranslatef( 0.0F, -0.04F, 0.0F );
			GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F );

			// Enchanted, multi-pass and halo items are rendered as entities; the rest as flat GUI icons
			if( itemstack.func_77948_v() || itemstack.func_77973_b().func_77623_v() || itemstack.func_77973_b() instanceof IHaloRenderItem ) {
				GL11.glTranslatef( 0.0F, -0.05F, -0.25F );
				GL11.glScalef( 2F / 3F, 2F / 3F, 2F / 3F );
				// The Y axis is flipped and depth is squashed to 0.005, so the model is drawn
				// nearly flat.
				GL11.glScalef( 1, -1, 0.005f );

				final Block block = Block.func_149634_a( itemstack.func_77973_b() );
				// These extra rotations apply only to single-pass stacks whose block render type
				// RenderBlocks reports as 3D.
				if( itemstack.func_94608_d() == 0 && block != null && RenderBlocks.func_147739_a( block.func_149645_b() ) ) {
					GL11.glRotatef( 25.0F, 1.0F, 0.0F, 0.0F );
					GL11.glRotatef( 15.0F, 0.0F, 1.0F, 0.0F );
					GL11.glRotatef( 30.0F, 0.0F, 1.0F, 0.0F );
				}

				final IItemRenderer customRenderer = MinecraftForgeClient.getItemRenderer( itemstack, IItemRenderer.ItemRenderType.ENTITY );

				// Item blocks skip the custom renderer branch; other items get the extra tilt only
				// when their renderer asks for the BLOCK_3D helper.
				if( customRenderer != null && !( itemstack.func_77973_b() instanceof ItemBlock ) ) {
					if( customRenderer.shouldUseRenderHelper( IItemRenderer.ItemRenderType.ENTITY, itemstack, IItemRenderer.ItemRendererHelper.BLOCK_3D ) ) {
						GL11.glTranslatef( 0.0F, -0.04F, 0.0F );
						GL11.glScalef( 0.7F, 0.7F, 0.7F );
						GL11.glRotatef( 35.0F, 1.0F, 0.0F, 0.0F );
						GL11.glRotatef( 45.0F, 0.0F, 1.0F, 0.0F );
						GL11.glRotatef( -90f, 0, 1, 0 );
					}
				} else if( itemstack.func_77973_b() instanceof ItemBlock ) {
					GL11.glTranslatef( 0.0F, -0.04F, 0.0F );
					GL11.glScalef( 1.1F, 1.1F, 1.1F );
					GL11.glRotatef( -90f, 0, 1, 0 );
				} else {
					GL11.glTranslatef( 0.0F, -0.14F, 0.0F );
					GL11.glScalef( 0.8F, 0.8F, 0.8F );
				}

				// This static flag is global, so it is set only around the render call and cleared
				// right after.
				RenderItem.field_82407_g = true;

				RenderManager.field_78727_a.func_147940_a( entityitem, 0.0, 0.0, 0.0, 0.0F, 0.0F );

				RenderItem.field_82407_g = false;
			} else {
				// A 1/42 scale maps GUI pixel units to this space; a 16-pixel icon becomes about
				// 0.38 units wide.
				GL11.glScalef( 1.0F / 42.0F, 1.0F / 42.0F, 1.0F / 42.0F );
				GL11.glTranslated( -8, -10.2, -10.4 );
				GL11.glScalef( 1, 1, 0.005f );
				RenderItem.field_82407_g = false;

				final FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
				// The Forge hook is tried first; only if it returns false is the plain GUI icon
				// drawn at 0,0.
				if( !ForgeHooksClient.renderInventoryItem( BLOCK_RENDERER, Minecraft.func_71410_x().field_71446_o, itemstack, true, 0.0F, 0.0F, 0.0F ) ) {
					ITEM_RENDERER.renderItemIntoGUI( fr, Minecraft.func_71410_x().field_71446_o, itemstack, 0, 0, false );
				}
			}

			GL11.glPopMatrix();
		}
	}
}
