// Stand-in for FML's FMLPreInitializationEvent, handed to the mods' @EventHandler methods by the start.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {}
