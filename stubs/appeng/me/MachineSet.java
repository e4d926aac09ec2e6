// Stand-in for AE2's MachineSet.
package appeng.me;

import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IMachineSet;

import java.util.HashSet;

public class MachineSet extends HashSet<IGridNode> implements IMachineSet {
    private final Class<? extends IGridHost> machineClass;

    public MachineSet(Class<? extends IGridHost> machineClass) {
        this.machineClass = machineClass;
    }

    @Override
    public Class<? extends IGridHost> getMachineClass() {
        return machineClass;
    }
}
