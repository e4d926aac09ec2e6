/*
 * Redirects the grid machine lookup inside the utility's getWirelessInv method. The caller gets
 * one CustomMachineSet, typed as IWirelessAccessPoint, that combines TileWirelessPoint and
 * TileWireless machines, so this mod's points count alongside the stock access points.
 */
package su.ixneren.metaapplied.mixins.common.ae2.helpers;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IMachineSet;
import appeng.tile.networking.TileWireless;

import com.glodblock.github.util.Util;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metaapplied.api.utils.helpers.CustomMachineSet;
import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;

@Mixin(value = Util.class, remap = false)
public class MixinUtilFC {
    /**
     * Static, to match the static target method; the class passed by the caller is not used.
     */
    @SuppressWarnings("unchecked")
	@Redirect(method = "getWirelessInv", at = @At(value = "INVOKE", target = "Lappeng/api/networking/IGrid;getMachines(Ljava/lang/Class;)Lappeng/api/networking/IMachineSet;"))
    private static IMachineSet redirectGetMachines(IGrid instance, Class<? extends IGridHost> aClass) {
        IMachineSet machinesTileWirelessPoint = instance.getMachines(TileWirelessPoint.class);
        IMachineSet machinesTileWireless = instance.getMachines(TileWireless.class);
        // Point machines are added first, then the stock wireless machines from the same grid.
        CustomMachineSet combinedSet = new CustomMachineSet(appeng.api.implementations.tiles.IWirelessAccessPoint.class);
        combinedSet.addAll(machinesTileWirelessPoint);
        combinedSet.addAll(machinesTileWireless);
        return combinedSet;
    }
}
