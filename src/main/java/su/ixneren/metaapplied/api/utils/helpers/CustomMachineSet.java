/*
 * Collects grid nodes into a set that reports a fixed machine class to Applied Energistics 2, so
 * nodes from several machine sets can be merged into one.
 */
package su.ixneren.metaapplied.api.utils.helpers;

import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IMachineSet;

import java.util.HashSet;
import java.util.Iterator;

public class CustomMachineSet implements IMachineSet {

    /**
     * A HashSet, so a node merged twice through addAll is kept once and iteration order is
     * undefined.
     */
    private final HashSet<IGridNode> nodes;
    private final Class<? extends IGridHost> machineClass;

    public CustomMachineSet(Class<? extends IGridHost> machineClass) {
        this.machineClass = machineClass;
        this.nodes = new HashSet<>();
    }

    /**
     * Nodes are not checked against machineClass, so getMachineClass reports the constructor's
     * class whatever was merged.
     */
    public void addAll(IMachineSet otherSet) {
        for (IGridNode node : otherSet) {
            nodes.add(node);
        }
    }

    @Override
    public Iterator<IGridNode> iterator() {
        return nodes.iterator();
    }

    public int size() {
        return nodes.size();
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    public boolean contains(Object o) {
        return nodes.contains(o);
    }


    @Override
    public Class<? extends IGridHost> getMachineClass() {
        return machineClass;
    }

}
