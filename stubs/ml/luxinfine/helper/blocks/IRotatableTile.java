// Replacement for the LuxinFine helper's IRotatableTile: a tile that keeps the side its front faces.
package ml.luxinfine.helper.blocks;

public interface IRotatableTile {
    int getRotation();

    void setRotation(int rotation);

    boolean supportedRotation();
}
