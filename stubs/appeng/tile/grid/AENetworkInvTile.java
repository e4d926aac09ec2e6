// Stand-in for AE2's networked inventory tile and its bases.
package appeng.tile.grid;

import appeng.api.networking.IGridHost;
import appeng.api.util.AECableType;
import appeng.me.helpers.AENetworkProxy;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;
import appeng.tile.inventory.IAEAppEngInventory;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class AENetworkInvTile extends TileEntity implements IInventory, IAEAppEngInventory, IGridHost {
    private final AENetworkProxy gridProxy = new AENetworkProxy(this);

    public AENetworkProxy getProxy() {
        return gridProxy;
    }

    public abstract IInventory getInternalInventory();

    public abstract int[] getAccessibleSlotsBySide(ForgeDirection side);

    @Override
    public AECableType getCableConnectionType(ForgeDirection dir) {
        return AECableType.SMART;
    }

    public void onReady() {}

    /**
     * Does nothing here; AE2 sends the tile's state to watching clients.
     */
    public void markForUpdate() {}

    @Override
    public void saveChanges() {
        this.func_70296_d();
    }

    // AE2 readies a tile once it stands in the world.
    @Override
    public void func_145829_t() {
        // Calls onReady at once; AE2's validate queues the tile and readies it on a later tick.
        super.func_145829_t();
        this.onReady();
    }

    public void getDrops(World world, int x, int y, int z, List<ItemStack> drops) {
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i) != null) drops.add(func_70301_a(i));
        }
    }

    @Override
    public int func_70302_i_() {
        return getInternalInventory().func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return getInternalInventory().func_70301_a(slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        getInternalInventory().func_70299_a(slot, stack);
    }

    @Override
    public void func_145841_b(NBTTagCompound data) {
        // Writes no inventory or grid state of its own; in AE2 the base tile classes save the
        // internal inventory through their own handlers.
        super.func_145841_b(data);
        fire(TileEventType.WORLD_NBT_WRITE, data);
    }

    @Override
    public void func_145839_a(NBTTagCompound data) {
        super.func_145839_a(data);
        fire(TileEventType.WORLD_NBT_READ, data);
    }

    public void writeToStream(ByteBuf data) {
        fire(TileEventType.NETWORK_WRITE, data);
    }

    // True when a reader says the client must redraw.
    public boolean readFromStream(ByteBuf data) {
        return fire(TileEventType.NETWORK_READ, data);
    }

    private boolean fire(TileEventType type, Object data) {
        boolean redraw = false;
        for (Method m : getClass().getMethods()) {
            TileEvent event = m.getAnnotation(TileEvent.class);
            try {
                if (event != null && event.value() == type) redraw |= Boolean.TRUE.equals(m.invoke(this, data));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return redraw;
    }
}
