// Stand-in for AE2's Grid, with its energy: the nodes joined to it, found by their machine's class.
package appeng.me;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IMachineSet;
import appeng.api.networking.energy.IEnergyGrid;
import appeng.me.helpers.AENetworkProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own energy grid with a settable powered flag; AE2 reaches energy through a grid
 * cache.
 */
public class Grid implements IGrid, IEnergyGrid {
    public boolean powered;
    private final List<AENetworkProxy> nodes = new ArrayList<>();

    public void add(AENetworkProxy node) {
        nodes.add(node);
        node.grid = this;
    }

    @Override
    public IMachineSet getMachines(Class<? extends IGridHost> machineClass) {
        MachineSet set = new MachineSet(machineClass);
        for (AENetworkProxy node : nodes) {
            if (node.getMachine().getClass() == machineClass) set.add(node);
        }
        return set;
    }

    @Override
    public boolean isNetworkPowered() {
        return powered;
    }
}
