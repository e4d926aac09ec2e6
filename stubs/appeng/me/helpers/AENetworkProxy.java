// Stand-in for AE2's grid proxy, which is also its tile's grid node here.
package appeng.me.helpers;

import appeng.api.networking.GridFlags;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.energy.IEnergyGrid;
import appeng.me.Grid;
import appeng.me.GridAccessException;

import java.util.Arrays;

/**
 * Acts as its own grid node and takes its grid and channel from public fields; AE2's proxy wraps a
 * separate node.
 */
public class AENetworkProxy implements IGridNode {
    public Grid grid;
    public boolean channel;
    private final IGridHost machine;
    private boolean requireChannel;
    private double idlePowerUsage;

    public AENetworkProxy(IGridHost machine) {
        this.machine = machine;
    }

    public void setFlags(GridFlags... flags) {
        this.requireChannel = Arrays.asList(flags).contains(GridFlags.REQUIRE_CHANNEL);
    }

    public void setIdlePowerUsage(double idle) {
        this.idlePowerUsage = idle;
    }

    public double getIdlePowerUsage() {
        return idlePowerUsage;
    }

    public boolean isActive() {
        return grid != null && grid.isNetworkPowered() && meetsChannelRequirements();
    }

    public IGridNode getNode() {
        return this;
    }

    public IGrid getGrid() throws GridAccessException {
        if (grid == null) throw new GridAccessException();
        return grid;
    }

    public IEnergyGrid getEnergy() throws GridAccessException {
        return (IEnergyGrid) getGrid();
    }

    @Override
    public IGridHost getMachine() {
        return machine;
    }

    @Override
    public boolean meetsChannelRequirements() {
        return !requireChannel || channel;
    }
}
