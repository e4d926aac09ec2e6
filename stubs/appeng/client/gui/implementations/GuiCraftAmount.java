// Stand-in for AE2's craft amount screen: the amount typed and Next.
package appeng.client.gui.implementations;

import appeng.api.storage.ITerminalHost;
import appeng.client.gui.AEBaseGui;
import appeng.container.AEBaseContainer;
import appeng.core.localization.GuiText;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiCraftAmount extends AEBaseGui {
    protected GuiTextField amountTextField;

    public GuiCraftAmount(InventoryPlayer inventoryPlayer, ITerminalHost te) {
        // Ignores te, unlike AE2's ContainerCraftAmount.
        super(new AEBaseContainer(inventoryPlayer, null, null));
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.amountTextField = new GuiTextField(this.field_146289_q, this.field_147003_i + 62, this.field_147009_r + 57, 59, 12);
        this.amountTextField.func_146180_a("1");
        // Adds only Next; AE2 also adds plus and minus amount buttons.
        this.field_146292_n.add(new GuiButton(1, this.field_147003_i + 128, this.field_147009_r + 51, GuiText.Next.getLocal()));
    }
}
