/*
 * Overwrites two methods of the craft-amount screen. Setup adds a tab button that reopens the
 * host's GUI and finds the existing Next button by its localized label. The click handler then
 * sends the typed amount as a long in a confirm packet, or reopens the host. Setup has to run
 * before clicks, because both handler cases compare against the buttons it stores.
 */
package su.ixneren.metaapplied.mixins.client.te.gui;

import appeng.api.storage.ITerminalHost;
import appeng.client.gui.implementations.GuiCraftAmount;
import appeng.client.gui.widgets.GuiTabButton;
import appeng.core.localization.GuiText;

import java.util.Objects;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import thaumicenergistics.api.grid.ICraftingIssuerHost;
import thaumicenergistics.client.gui.GuiCraftAmountBridge;
import thaumicenergistics.common.network.packet.server.Packet_S_ConfirmCraftingJob;

@Mixin(value = GuiCraftAmountBridge.class, remap = false)
public abstract class MixinGuiCraftAmountBridge extends GuiCraftAmount {

	/**
	 * Shadowed fields of the target; buttonNext stays unset if no button label equals the
	 * localized Next text, and then no click matches it.
	 */
	@Shadow
    protected ICraftingIssuerHost host;
    @Shadow
    protected GuiTabButton buttonReturnToTerminalHost;
    @Shadow
    protected GuiButton buttonNext;
    @Shadow
    protected EntityPlayer player;

    public MixinGuiCraftAmountBridge(InventoryPlayer inventoryPlayer, ITerminalHost te) {
		super(inventoryPlayer, te);
	}

    /**
     * Buttons are matched by identity, so only the exact instances stored during setup trigger
     * these cases.
     */
    @Overwrite
    protected void func_146284_a(final GuiButton btn) {
        if (btn == this.buttonReturnToTerminalHost) {
            this.host.launchGUI(this.player);
        } else if (btn == this.buttonNext) {
            try {
                // "5000000000" is above the int maximum of 2147483647 but still parses here.
                final long outputCount = Long.parseLong(this.amountTextField.func_146179_b()); // Long.parseLong() allows amounts beyond the int range
                Packet_S_ConfirmCraftingJob.sendConfirmAutoCraft(this.player, outputCount, this.func_146272_n());
            } catch (final NumberFormatException e) {
                // Empty or non-numeric text, or a value past the long range, resets the field to
                // "1" and sends no packet.
                this.amountTextField.func_146180_a("1");
            }
        } else {
            // All other buttons fall through to the parent's handling.
            super.func_146284_a(btn);
        }
    }

    @Overwrite(remap = true)
    public void func_73866_w_() {
        // The parent's setup runs first, so the button list exists before the tab is added and the
        // search runs.
        super.func_73866_w_();

        final ItemStack myIcon = this.host.getIcon();
        // The tab is placed 154 to the right of the GUI's left edge, at its top, and shows the
        // host's icon with that icon's display name.
        this.buttonReturnToTerminalHost = new GuiTabButton(this.field_147003_i + 154, this.field_147009_r, myIcon, myIcon.func_82833_r(),
                this.field_146296_j);
        field_146292_n.add(this.buttonReturnToTerminalHost);
        // Non-button entries are skipped, and the first button whose label matches wins.
        for (final Object buttonObj : this.field_146292_n) {
            if (!(buttonObj instanceof GuiButton)) continue;
            final GuiButton button = (GuiButton) buttonObj;
            if (Objects.equals(button.field_146126_j, GuiText.Next.getLocal())) {
                this.buttonNext = button;
                break;
            }
        }
    }
}
