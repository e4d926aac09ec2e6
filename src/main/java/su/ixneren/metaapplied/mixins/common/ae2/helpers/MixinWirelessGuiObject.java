/*
 * Redirects the grid machine lookup inside the wireless terminal object's rangeCheck method. The
 * lookup returns one CustomMachineSet, typed as IWirelessAccessPoint, that merges
 * TileWirelessPoint and TileWireless machines, so the check also considers this mod's points.
 */
package su.ixneren.metaapplied.mixins.common.ae2.helpers;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IMachineSet;
import appeng.helpers.WirelessTerminalGuiObject;
import appeng.tile.networking.TileWireless;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metaapplied.api.utils.helpers.CustomMachineSet;
import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;

@Mixin(value = WirelessTerminalGuiObject.class, remap = false)
public abstract class MixinWirelessGuiObject {
    /**
     * Every getMachines call inside rangeCheck is replaced, and the class argument the caller
     * passes is ignored.
     */
    @SuppressWarnings("unchecked")
	@Redirect(method = "rangeCheck", at = @At(value = "INVOKE", target = "Lappeng/api/networking/IGrid;getMachines(Ljava/lang/Class;)Lappeng/api/networking/IMachineSet;"))
    private IMachineSet redirectGetMachines(IGrid instance, Class<? extends IGridHost> aClass) {
        IMachineSet machinesTileWirelessPoint = instance.getMachines(TileWirelessPoint.class);
        IMachineSet machinesTileWireless = instance.getMachines(TileWireless.class);
        // The combined set lists this mod's points before the stock access points.
        CustomMachineSet combinedSet = new CustomMachineSet(appeng.api.implementations.tiles.IWirelessAccessPoint.class);
        combinedSet.addAll(machinesTileWirelessPoint);
        combinedSet.addAll(machinesTileWireless);
        return combinedSet;
    }
}
