// Stand-in for Forge's FMLCommonSetupEvent (posted on the mod bus by the launcher).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {}
