// Stand-in for FML's FMLPostInitializationEvent, handed to the mods' @EventHandler methods by the start.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
