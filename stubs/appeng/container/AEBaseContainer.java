// Stand-in for AE2's AEBaseContainer, with its @GuiSync fields sent to listeners.
package appeng.container;

import appeng.api.parts.IPart;
import appeng.container.guisync.GuiSync;

import java.lang.reflect.Field;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

public class AEBaseContainer extends Container {
    private final InventoryPlayer invPlayer;
    private final TileEntity tileEntity;
    private final IPart part;
    private ContainerOpenContext openContext;

    public AEBaseContainer(InventoryPlayer invPlayer, TileEntity tileEntity, IPart part) {
        this.invPlayer = invPlayer;
        this.tileEntity = tileEntity;
        this.part = part;
    }

    public InventoryPlayer getInventoryPlayer() {
        return invPlayer;
    }

    public Object getTarget() {
        return part != null ? part : tileEntity;
    }

    public ContainerOpenContext getOpenContext() {
        return openContext;
    }

    public void setOpenContext(ContainerOpenContext openContext) {
        this.openContext = openContext;
    }

    protected void bindPlayerInventory(InventoryPlayer inventory, int offsetX, int offsetY) {
        // Three rows of the main inventory, then the hotbar below them.
        for (int i = 0; i < 36; i++) this.func_75146_a(new Slot(inventory, i, offsetX + 8 + i % 9 * 18, offsetY + (i < 9 ? 58 : i / 9 * 18 - 18)));
    }

    @Override
    public void func_75142_b() {
        for (Field f : this.getClass().getFields()) {
            if (!f.isAnnotationPresent(GuiSync.class)) continue;
            // Every @GuiSync field is sent on each call and must hold a long; AE2 sends only
            // changed values and takes more types.
            for (ICrafting listener : this.field_75149_d) listener.func_71112_a(this, f.getAnnotation(GuiSync.class).value(), (int) (long) sync(f, null));
        }
    }

    @Override
    public void func_75137_b(int id, int value) {
        for (Field f : this.getClass().getFields()) {
            if (f.isAnnotationPresent(GuiSync.class) && f.getAnnotation(GuiSync.class).value() == id) sync(f, (long) value);
        }
    }

    // Reads the field, or sets it when a value is given.
    private Object sync(Field f, Long value) {
        try {
            if (value != null) f.set(this, value);
            return f.get(this);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
