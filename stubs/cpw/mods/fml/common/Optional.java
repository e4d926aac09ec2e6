// Stand-in for FML's @Optional: strips nothing here, since every mod's classes are present.
package cpw.mods.fml.common;

public @interface Optional {
    @interface Method {
        String modid();
    }
}
