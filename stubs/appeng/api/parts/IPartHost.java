// Stand-in for AE2's IPartHost.
package appeng.api.parts;

import net.minecraftforge.common.util.ForgeDirection;

public interface IPartHost {
    IPart getPart(ForgeDirection side);
}
