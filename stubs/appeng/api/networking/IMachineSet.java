// Stand-in for AE2's IMachineSet.
package appeng.api.networking;

public interface IMachineSet extends Iterable<IGridNode> {
    Class<? extends IGridHost> getMachineClass();
}
