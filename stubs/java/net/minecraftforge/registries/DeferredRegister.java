// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> {
	private final List<Runnable> entries = new ArrayList<>();
	private ForgeRegistries.Registry<T> registry;
	private String modid;

	public static <B> DeferredRegister<B> create(ForgeRegistries.Registry<B> registry, String modid) {
		DeferredRegister<B> register = new DeferredRegister<>();
		register.registry = registry;
		register.modid = modid;
		return register;
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>();
		entries.add(() -> registry.register(new ResourceLocation(modid, name), object.value = supplier.get()));
		return object;
	}

	/**
	 * Registers everything at once and ignores the bus; Forge waits for the registry event.
	 */
	public void register(Object modEventBus) {
		entries.forEach(Runnable::run);
	}
}
