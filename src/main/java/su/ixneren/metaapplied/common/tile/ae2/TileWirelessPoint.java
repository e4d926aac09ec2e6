/*
 * Network tile for the wireless point. It needs a channel, registers itself as a locatable under a
 * numeric security key, and keeps one booster inventory whose stack count sets its range and idle
 * power use. The key is generated at construction and replaced by the saved value when NBT is
 * loaded. On the server, power and channel state are packed into a flag byte, written after the
 * facing side in the network stream. The client reads both back and uses the flags for isActive
 * and isPowered, and network channel and power events request a resync.
 */
package su.ixneren.metaapplied.common.tile.ae2;

import appeng.api.events.LocatableEventAnnounce;
import appeng.api.features.ILocatable;
import appeng.api.implementations.IPowerChannelState;
import appeng.api.implementations.tiles.IWirelessAccessPoint;
import appeng.api.networking.GridFlags;
import appeng.api.networking.IGrid;
import appeng.api.networking.events.MENetworkChannelsChanged;
import appeng.api.networking.events.MENetworkEventSubscribe;
import appeng.api.networking.events.MENetworkPowerStatusChange;
import appeng.api.util.AECableType;
import appeng.api.util.DimensionalCoord;
import appeng.core.AEConfig;
import appeng.me.GridAccessException;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;
import appeng.tile.grid.AENetworkInvTile;
import appeng.tile.inventory.AppEngInternalInventory;
import appeng.tile.inventory.InvOperation;
import appeng.util.Platform;

import io.netty.buffer.ByteBuf;

import ml.luxinfine.helper.blocks.IRotatableTile;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.metaapplied.api.utils.helpers.IGuiProvider;
import su.ixneren.metaapplied.client.gui.GuiWirelessPoint;
import su.ixneren.metaapplied.common.container.ae2.ContainerWirelessPoint;

public class TileWirelessPoint extends AENetworkInvTile implements IWirelessAccessPoint, IPowerChannelState, ILocatable, IGuiProvider, IRotatableTile {

    /**
     * Static counter shared by every instance. It runs from 1 to 10 as keys are made, then wraps.
     */
    private static int difference = 0;
    private long securityKey;
    private int side;

    public static final int POWERED_FLAG = 1;
    public static final int CHANNEL_FLAG = 2;

    public TileWirelessPoint() {
        this.getProxy().setFlags( GridFlags.REQUIRE_CHANNEL );

        // keeps keys apart for tiles created within the same millisecond
        ++difference;
        // For example, at 1000 ms the first and second tiles get keys 10001 and 10002.
        securityKey = System.currentTimeMillis() * 10 + difference;

        if (difference > 9) difference = 0;
    }

    @Override
    public void onReady() {
        // Idle draw is set from the booster count before the superclass readies the node.
        updatePower();
        super.onReady();
        // Registration is posted only on the server. The unregister on invalidate or chunk unload
        // is posted on every side.
        if (Platform.isServer()) {
            MinecraftForge.EVENT_BUS.post(new LocatableEventAnnounce(this, LocatableEventAnnounce.LocatableEvent.Register));
        }
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        MinecraftForge.EVENT_BUS.post(new LocatableEventAnnounce(this, LocatableEventAnnounce.LocatableEvent.Unregister));
    }

    @Override
    public void func_76623_d() {
        super.func_76623_d();
        MinecraftForge.EVENT_BUS.post(new LocatableEventAnnounce(this, LocatableEventAnnounce.LocatableEvent.Unregister));
    }

    public long getLocatableSerial() {
        return securityKey;
    }

    @MENetworkEventSubscribe
    public void chanRender(MENetworkChannelsChanged c) {
        // Requests a resync so the flag byte written below is recomputed.
        markForUpdate();
    }

    @MENetworkEventSubscribe
    public void powerRender(MENetworkPowerStatusChange c) {
        markForUpdate();
    }

    private void updatePower() {
        // Power drain is looked up per booster count, with 0 when the slot is empty.
        getProxy().setIdlePowerUsage(AEConfig.instance.wireless_getPowerDrain(getBoosters()));
    }

    private final AppEngInternalInventory inv = new AppEngInternalInventory(this, 1);

    public boolean isPowered() {
        // Reads the client-side copy of the flags, which is filled from the network stream.
        return POWERED_FLAG == (this.getClientFlags() & POWERED_FLAG);
    }

    private int getBoosters() {
        final ItemStack is = this.inv.func_70301_a(0);
        return is == null ? 0 : is.field_77994_a;
    }

    public double getRange() {
        return AEConfig.instance.wireless_getMaxRange(getBoosters());
    }

    public boolean isActive() {
        if (Platform.isClient()) {
            // The client needs both bits set, that is a flag value of 3.
            return isPowered() && CHANNEL_FLAG == (this.getClientFlags() & CHANNEL_FLAG);
        }

        return getProxy().isActive();
    }

    @TileEvent(TileEventType.NETWORK_READ)
    public boolean readFromStream_TileWirelessPoint(final ByteBuf data) {
        final int oldSide = this.side;
        // The read order must match the write below: the side int first, then the flag byte.
        this.side = data.readInt();
        final int oldFlags = this.getClientFlags();
        this.setClientFlags(data.readByte());
        // The return value reports whether the side or the flags changed.
        return oldSide != this.side || oldFlags != this.getClientFlags();
    }

    @TileEvent(TileEventType.NETWORK_WRITE)
    public void writeToStream_TileWirelessPoint(final ByteBuf data) {
        data.writeInt(side);
        // Flags are rebuilt from zero on each write. If the grid cannot be reached partway
        // through, any bit already set is kept and the rest stay clear.
        this.setClientFlags(0);

        try {
            if (this.getProxy().getEnergy().isNetworkPowered()) this.setClientFlags(this.getClientFlags() | POWERED_FLAG);
            if (this.getProxy().getNode().meetsChannelRequirements()) this.setClientFlags(this.getClientFlags() | CHANNEL_FLAG);
        } catch (final GridAccessException ignored) {}

        data.writeByte((byte) this.getClientFlags());
    }

    public IGrid getGrid() {
        try {
            return getProxy().getGrid();
        } catch (GridAccessException e) {
            // Null means the node currently has no reachable grid.
            return null;
        }
    }

    public DimensionalCoord getLocation() {
        return new DimensionalCoord(this);
    }

    @Override
    public AECableType getCableConnectionType(final ForgeDirection dir) {
        return AECableType.SMART;
    }

    @Override
    public IInventory getInternalInventory() {
        return this.inv;
    }

    @Override
    public void onChangeInventory(IInventory inventory, int slot, InvOperation operation, ItemStack removedStack, ItemStack newStack) {

    }

    @Override
    public void func_70296_d() {
        // Recomputes idle draw from the current booster count.
        this.updatePower();
    }

    @Override
    public int[] getAccessibleSlotsBySide(final ForgeDirection whichSide) {
        // Every face exposes slot 0, the booster slot.
        return this.sides;
    }

    @Override
    public Container createContainer(EntityPlayer player) {
        return new ContainerWirelessPoint(player.field_71071_by, this);
    }

    @Override
    public GuiContainer createGui(EntityPlayer player) {
        return new GuiWirelessPoint(player.field_71071_by, this);
    }

    @TileEvent(TileEventType.WORLD_NBT_WRITE)
    public void writeToNBT_TileWirelessPoint(final NBTTagCompound data) {
        // Saving the key lets terminals encoded with it keep matching this tile after a reload.
        data.func_74772_a("securityKey",securityKey);
        data.func_74768_a("side",side);
    }

    @TileEvent(TileEventType.WORLD_NBT_READ)
    public void readFromNBT_TileWirelessPoint(final NBTTagCompound data) {
        // Overwrites the key generated in the constructor.
        this.securityKey = data.func_74763_f("securityKey");
        this.side = data.func_74762_e("side");
    }

    private final int[] sides = {0};

    private int clientFlags = 0;

    @Override
    public int getRotation() {
        return side;
    }

    @Override
    public void setRotation(int rotation) {
        // The stored side is also saved to NBT and sent in the network stream.
        this.side = rotation;
        Invoke.server(()->{

        });
    }

    @Override
    public boolean supportedRotation() {
        return true;
    }

    public long getSecurityKey() {
        return securityKey;
    }

    public int getClientFlags() {
        return clientFlags;
    }

    public void setClientFlags(int clientFlags) {
        this.clientFlags = clientFlags;
    }
}
