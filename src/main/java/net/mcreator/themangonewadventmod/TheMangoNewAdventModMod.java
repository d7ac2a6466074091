/*
 * Forge constructs this class for the mod id in the annotation, and the constructor attaches the
 * item register to the mod event bus so its queued items register.
 */
package net.mcreator.themangonewadventmod;

import net.mcreator.themangonewadventmod.init.TheMangoNewAdventModModItems;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("the_mango_new_advent_mod")
public class TheMangoNewAdventModMod {
	public static final String MODID = "the_mango_new_advent_mod";

	public TheMangoNewAdventModMod() {
		TheMangoNewAdventModModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
