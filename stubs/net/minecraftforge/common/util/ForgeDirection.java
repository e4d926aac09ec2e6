// Stand-in for Forge's ForgeDirection: the six sides by id, UNKNOWN for any other.
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN;

    public static ForgeDirection getOrientation(int id) {
        return id >= 0 && id < 6 ? values()[id] : UNKNOWN;
    }
}
