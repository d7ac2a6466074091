// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
	private static final Object MOD_EVENT_BUS = new Object();

	public static FMLJavaModLoadingContext get() {
		return new FMLJavaModLoadingContext();
	}

	/**
	 * A plain Object, no event bus.
	 */
	public Object getModEventBus() {
		return MOD_EVENT_BUS;
	}
}
