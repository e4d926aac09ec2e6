// Stand-in for AE2's Platform: answers by the side the start runs.
package appeng.util;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

public class Platform {
    public static boolean isServer() {
        return Loader.side == Side.SERVER;
    }

    public static boolean isClient() {
        return Loader.side == Side.CLIENT;
    }
}
