// Stand-in for Minecraft's StatCollector: translates by the lang files the start loaded, else gives the key back.
package net.minecraft.util;

import java.util.Properties;

public class StatCollector {
    public static final Properties LANG = new Properties();

    public static String func_74838_a(String key) {
        return LANG.getProperty(key, key);
    }
}
