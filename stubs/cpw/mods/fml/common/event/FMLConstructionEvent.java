// Stand-in for FML's FMLConstructionEvent, handed to the mods' @EventHandler methods by the start.
package cpw.mods.fml.common.event;

public class FMLConstructionEvent {}
