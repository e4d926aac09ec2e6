// Stand-in for ThaumicEnergistics' craft amount screen, which the mixin overwrites.
package thaumicenergistics.client.gui;

public class GuiCraftAmountBridge {}
