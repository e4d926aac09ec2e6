// Stand-in for AE2's IGrid.
package appeng.api.networking;

public interface IGrid {
    IMachineSet getMachines(Class<? extends IGridHost> machineClass);
}
