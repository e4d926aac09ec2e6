// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public long func_74763_f(String key) {
        return tags.get(key) instanceof Long value ? value : 0;
    }

    /**
     * A long under the key gives 0; Minecraft's converts any number tag.
     */
    public int func_74762_e(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.tags.putAll(tags);
        return copy;
    }
}
