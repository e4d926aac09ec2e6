/*
 * Intercepts the grid's machine lookup inside two wireless-terminal opening methods. Whatever
 * class the caller asks for, the caller receives one CustomMachineSet, typed as
 * IWirelessAccessPoint, holding both TileWirelessPoint and TileWireless machines. The stock access
 * points and this mod's points are then both visible to the code that follows each call.
 */
package su.ixneren.metaapplied.mixins.common.ae2.helpers;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IMachineSet;
import appeng.tile.networking.TileWireless;

import extracells.ExtraCellsApiInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metaapplied.api.utils.helpers.CustomMachineSet;
import su.ixneren.metaapplied.common.tile.ae2.TileWirelessPoint;

@Mixin(value = ExtraCellsApiInstance.class,remap = false)
public class MixinExtraCellsApiInstance {

    /**
     * The requested class argument is ignored; both lookups run against the same grid the caller
     * used.
     */
    @SuppressWarnings("unchecked")
	@Redirect(method = "openWirelessGasTerminal", at = @At(value = "INVOKE", target = "Lappeng/api/networking/IGrid;getMachines(Ljava/lang/Class;)Lappeng/api/networking/IMachineSet;"))
    private IMachineSet redirectGasTerminalGetMachines(IGrid instance, Class<? extends IGridHost> aClass) {
        IMachineSet machinesTileWirelessPoint = instance.getMachines(TileWirelessPoint.class);
        IMachineSet machinesTileWireless = instance.getMachines(TileWireless.class);
        // Point machines are added before stock wireless machines, so they come first in the
        // combined set's order.
        CustomMachineSet combinedSet = new CustomMachineSet(appeng.api.implementations.tiles.IWirelessAccessPoint.class);
        combinedSet.addAll(machinesTileWirelessPoint);
        combinedSet.addAll(machinesTileWireless);
        return combinedSet;
    }

    /**
     * The full descriptor selects this one overload of openWirelessTerminal; other overloads keep
     * the original lookup.
     */
    @SuppressWarnings("unchecked")
	@Redirect(method = "openWirelessTerminal(Lnet/minecraft/entity/player/EntityPlayer;Lnet/minecraft/item/ItemStack;Lnet/minecraft/world/World;IIILjava/lang/Long;)Lnet/minecraft/item/ItemStack;", at = @At(value = "INVOKE", target = "Lappeng/api/networking/IGrid;getMachines(Ljava/lang/Class;)Lappeng/api/networking/IMachineSet;"))
    private IMachineSet redirectTerminalGetMachines(IGrid instance, Class<? extends IGridHost> aClass) {
        IMachineSet machinesTileWirelessPoint = instance.getMachines(TileWirelessPoint.class);
        IMachineSet machinesTileWireless = instance.getMachines(TileWireless.class);
        CustomMachineSet combinedSet = new CustomMachineSet(appeng.api.implementations.tiles.IWirelessAccessPoint.class);
        combinedSet.addAll(machinesTileWirelessPoint);
        combinedSet.addAll(machinesTileWireless);
        return combinedSet;
    }
}
