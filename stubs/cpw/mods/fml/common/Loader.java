// Stand-in for FML's Loader and the game's start: loads the mods for a side, prints what they registered.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.StatCollector;

// Usage: Loader client|server [modid ...]; appliedenergistics2 is loaded when no mod is named.
public class Loader {
    private static final Set<String> mods = new HashSet<>();
    public static final List<Class<?>> classes = new ArrayList<>();
    public static Side side;

    /**
     * True for any mod named on the command line even when none of its classes are present; FML
     * reports only mods it found.
     */
    public static boolean isModLoaded(String modid) {
        return mods.contains(modid);
    }

    public static void main(String[] args) throws Exception {
        for (Object mod : load(Side.valueOf(args[0].toUpperCase()), args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[]{"appliedenergistics2"})) {
            System.out.println("mod " + mod.getClass().getName() + ", gui handler " + NetworkRegistry.INSTANCE.guiHandlers.get(mod));
            for (Field f : mod.getClass().getFields()) {
                if (f.isAnnotationPresent(SidedProxy.class)) System.out.println("  " + side + " proxy " + f.get(null));
            }
        }
        for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels) {
            channel.discriminators.forEach((type, id) -> System.out.println("packet " + type.getName() + " #" + id + " on " + channel.name + ", server handler " + channel.serverHandlers.get(id)));
        }
        GameRegistry.blocks.forEach((name, block) -> System.out.println("block " + name + " \"" + StatCollector.func_74838_a(block.func_149739_a() + ".name") + "\": " + block + ", item block " + GameRegistry.items.get(name)));
        GameRegistry.tiles.forEach((id, tile) -> System.out.println("tile " + id + ": " + tile.getName()));
        for (CreativeTabs tab : CreativeTabs.field_78032_a) System.out.println("creative tab \"" + tab.func_78024_c() + "\", icon " + tab.func_78016_d());
    }

    public static List<Object> load(Side side, String... declared) throws Exception {
        Loader.side = side;
        mods.addAll(Arrays.asList(declared));
        Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (var files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Loader.class.getClassLoader()));
            }
        }
        List<Object> instances = new ArrayList<>();
        // Mods are built in sorted class-file order; FML orders them by their declared
        // dependencies.
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            mods.add(mod.modid());
            Object instance = c.getConstructor().newInstance();
            instances.add(instance);
            for (Field f : c.getFields()) {
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                // Every @Instance field gets this class's own instance whatever its value names;
                // in FML the value picks the mod whose instance is injected.
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
                if (proxy != null) f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
            }
            try (InputStream lang = c.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_US.lang")) {
                if (lang != null) StatCollector.LANG.load(new InputStreamReader(lang, StandardCharsets.UTF_8));
            }
        }
        // Fires only these four stages, each to every mod before the next; FML also has later
        // stages such as load complete.
        for (Object event : new Object[]{new FMLConstructionEvent(), new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Object instance : instances) {
                for (Method m : instance.getClass().getMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(instance, event);
                }
            }
        }
        return instances;
    }
}
