/*
 * Queues the mod's items on one deferred register keyed by the mod id: a plain armor fragment, the
 * dagger built by its own class, and a plain item for each weapon id in the loop. No item object
 * exists until the register is attached to the event bus, and each supplier runs then.
 */
package net.mcreator.themangonewadventmod.init;

import net.mcreator.themangonewadventmod.TheMangoNewAdventModMod;
import net.mcreator.themangonewadventmod.item.CahtapultDaggerItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheMangoNewAdventModModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, TheMangoNewAdventModMod.MODID);
	public static final RegistryObject<Item> CASTLE_ARMOR_FRAGMENT = REGISTRY.register("castle_armor_fragment", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CAHTAPULT_DAGGER = REGISTRY.register("cahtapult_dagger", CahtapultDaggerItem::new);

	// Weapons with attack clips
	static {
		// These registrations keep no RegistryObject handle, so code reaches these items by id
		// through the item registry, as the test does.
		for (String id : new String[] { "parry_mans_katana", "mango_hammer", "the_aqua_hammer", "dulquarium_hammer", "tuffed_amethyst_hammer", "knight_mace", "aqua_hammer",
				"steel_hammer", "mace", "mango_ingot_hammer", "stone_wave_club", "flint_dagger", "old_boy_workshop_hammer", "ender_boxer_gauntlet", "ranga_workshop_gauntlet",
				"zelkova_workshop_mace" })
			REGISTRY.register(id, () -> new Item(new Item.Properties()));
	}
}
