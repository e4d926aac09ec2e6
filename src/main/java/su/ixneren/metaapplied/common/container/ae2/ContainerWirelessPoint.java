/*
 * Backs the wireless point screen. It has one slot over the tile's booster inventory, plus a
 * two-slot encoder inventory owned by the container. The encoder turns a terminal placed in its
 * input into a linked copy in its output. On each sync pass, range and drain are derived from the
 * booster count into GuiSync fields before the superclass sends changes. Encoding runs from the
 * inventory change callback, and anything left in the encoder slots goes to the player when the
 * container closes.
 */
package su.ixneren.metaapplied.common.container.ae2;

import appeng.api.AEApi;
import appeng.api.features.INetworkEncodable;
import appeng.api.features.IWirelessTermHandler;
import appeng.container.AEBaseContainer;
import appeng.container.guisync.GuiSync;
import appeng.container.slot.SlotOutput;
import appeng.container.slot.SlotRestrictedInput;
import appeng.core.AEConfig;
import appeng.tile.inventory.AppEngInternalInventory;
import appeng.tile.inventory.IAEAppEngInventory;
import appeng.tile.inventory.InvOperation;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;

public class ContainerWirelessPoint extends AEBaseContainer implements IAEAppEngInventory {
    private final TileWirelessPoint wirelessPoint;
    /**
     * Slot 0 is the input and slot 1 the output. This inventory belongs to the container, not the
     * tile, so its contents exist only while the screen is open.
     */
    private final AppEngInternalInventory wirelessEncoder = new AppEngInternalInventory(this, 2);

    private final SlotRestrictedInput boosterSlot, wirelessIn;

    private final SlotOutput wirelessOut;

    /**
     * Range is stored times 10 and truncated, so a range of 16.5 syncs as 165.
     */
    @GuiSync(1) public long range = 0;
    /**
     * Drain is stored times 100 and truncated, so 1.234 syncs as 123.
     */
    @GuiSync(2) public long drain = 0;

    public ContainerWirelessPoint(final InventoryPlayer player, final TileWirelessPoint wirelessPoint) {
        super(player, wirelessPoint, null);
        this.wirelessPoint = wirelessPoint;
        // Slot 0 of the tile's inventory is the only booster slot, and its stack count drives both
        // range and power.
        this.func_75146_a(this.boosterSlot = new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.RANGE_BOOSTER, this.wirelessPoint, 0, 80, 47, this.getInventoryPlayer()));

        this.func_75146_a(this.wirelessIn = new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.ENCODABLE_ITEM, this.wirelessEncoder, 0, 177, 10, player));
        this.func_75146_a(this.wirelessOut = new SlotOutput(this.wirelessEncoder, 1, 177, 68, -1));

        this.bindPlayerInventory(player, 0, 84);
    }

    @Override
    public void func_75142_b() {
        // An empty slot counts as zero boosters; otherwise the stack size is the count.
        final int boosters = boosterSlot.func_75211_c() == null ? 0 : boosterSlot.func_75211_c().field_77994_a;
        setRange((long) (10*AEConfig.instance.wireless_getMaxRange(boosters)));
        setDrain((long) (100*AEConfig.instance.wireless_getPowerDrain(boosters)));
        // Range and drain are set before the superclass call, so this pass sends the current
        // figures.
        super.func_75142_b();
    }

    @Override
    public void func_75134_a(EntityPlayer player){
        super.func_75134_a(player);
        // The encoder slots belong to this container alone, so any stacks still in them are passed
        // to the player here.
        if (this.wirelessIn.func_75216_d()) player.func_71019_a(this.wirelessIn.func_75211_c(), false);
        if (this.wirelessOut.func_75216_d()) player.func_71019_a(this.wirelessOut.func_75211_c(), false);
    }

    public void saveChanges() {}

    public void onChangeInventory(final IInventory inv, final int slot, final InvOperation mc, final ItemStack removedStack, final ItemStack newStack)
    {
        // Encoding happens only when the output is empty and the input holds something, so a
        // finished terminal waits in the output until taken.
        if ( !this.wirelessOut.func_75216_d() && this.wirelessIn.func_75216_d() ) {
            // A copy is encoded, leaving the input stack itself untouched until the slot is
            // cleared.
            ItemStack term = this.wirelessIn.func_75211_c().func_77946_l();

            INetworkEncodable encodable = null;

            if( term.func_77973_b() instanceof INetworkEncodable ) {
                encodable = (INetworkEncodable) term.func_77973_b();
            }

            // A registered wireless terminal handler takes precedence over the item's own
            // INetworkEncodable.
            final IWirelessTermHandler wTermHandler = AEApi.instance().registries().wireless().getWirelessTerminalHandler( term );
            if( wTermHandler != null ) {
                encodable = wTermHandler;
            }

            if (encodable != null) {
                // The key is the tile's security key written in decimal, the same number the tile
                // reports as its locatable serial.
                encodable.setEncryptionKey(term, String.valueOf(this.wirelessPoint.getSecurityKey()), "");

                this.wirelessIn.func_75215_d(null);
                this.wirelessOut.func_75215_d(term);
                // Each listener is sent both slots explicitly; the input is now null.
                for (final Object c : this.field_75149_d) {
                    final ICrafting icrafting = (ICrafting)c;
                    icrafting.func_71111_a(this, wirelessIn.field_75222_d, this.wirelessIn.func_75211_c());
                    icrafting.func_71111_a(this, wirelessOut.field_75222_d, this.wirelessOut.func_75211_c());
                }
            }
        }
    }

    public long getRange() {
        return range;
    }

    public void setRange(long range) {
        this.range = range;
    }

    public long getDrain() {
        return drain;
    }

    public void setDrain(long drain) {
        this.drain = drain;
    }
}
