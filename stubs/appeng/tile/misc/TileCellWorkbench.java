// Stand-in for AE2's cell workbench tile, whose drops the mixin follows.
package appeng.tile.misc;

public class TileCellWorkbench {}
