// Stand-in for Minecraft's Container: slots and listeners.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    protected final List<ICrafting> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    /**
     * Only adds; Minecraft's also sends the listener every slot and refuses a duplicate.
     */
    public void func_75132_a(ICrafting listener) {
        field_75149_d.add(listener);
    }

    public void func_75142_b() {}

    public void func_75134_a(EntityPlayer player) {}

    public void func_75137_b(int id, int value) {}
}
