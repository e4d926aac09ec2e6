// Stand-in for Minecraft's CreativeTabs: every tab made is listed.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> field_78032_a = new ArrayList<>();
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        field_78032_a.add(this);
    }

    public abstract Item func_78016_d();

    /**
     * Translates the key, which Minecraft's leaves to the caller.
     */
    public String func_78024_c() {
        return StatCollector.func_74838_a("itemGroup." + label);
    }
}
