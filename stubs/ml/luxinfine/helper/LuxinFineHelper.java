// Replacement for the LuxinFine helper mod: registers each @RegistrableObject whose mods are loaded.
package ml.luxinfine.helper;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.util.Arrays;

import ml.luxinfine.helper.registration.RegistrableObject;

@Mod(modid = "luxinfinehelper")
public class LuxinFineHelper {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws IllegalAccessException {
        for (Class<?> c : Loader.classes) {
            RegistrableObject marked = c.getAnnotation(RegistrableObject.class);
            if (marked == null || !Arrays.stream(marked.requiredMods()).allMatch(Loader::isModLoaded)) continue;
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(RegistrableObject.Instance.class)) ((RegistrableObject.IRegistrableObject) f.get(null)).onObjectRegister();
            }
        }
    }
}
