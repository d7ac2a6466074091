/*
 * Maps a held item to a fixed table of attack animation clips and answers per-swing queries from
 * it. Each public query resolves the stack through profile, then picks a clip by reducing the
 * combo counter modulo the clip count, so the counter can grow freely and still cycle the
 * sequence. Unmapped items yield null or 0.
 */
package net.mcreator.themangonewadventmod.mobitem;

import java.util.List;

import net.mcreator.themangonewadventmod.TheMangoNewAdventModMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class MobItemAttackAnimationRegistry {

	private MobItemAttackAnimationRegistry() {
	}

	/**
	 * True whenever profile finds an entry; it does not check that the entry has clips.
	 */
	public static boolean hasBasicAttackAnimation(ItemStack stack) {
		return profile(stack) != null;
	}

	public static String animation(ItemStack stack, int combo) {
		Profile profile = profile(stack);
		if (profile == null || profile.clips().isEmpty())
			return null;
		// floorMod keeps the index in range even for a negative combo: with three clips, combo 4
		// picks clip 1 and combo -1 picks clip 2.
		return profile.clips().get(Math.floorMod(combo, profile.clips().size())).animation();
	}

	public static int animationLength(ItemStack stack, int combo) {
		Profile profile = profile(stack);
		if (profile == null || profile.clips().isEmpty())
			return 0;
		return profile.clips().get(Math.floorMod(combo, profile.clips().size())).lengthTicks();
	}

	/**
	 * Maximum over the whole sequence, e.g. katana lengths 15, 15 and 18 give 18.
	 */
	public static int maxAnimationLength(ItemStack stack) {
		Profile profile = profile(stack);
		if (profile == null)
			return 0;
		int max = 0;
		for (Clip clip : profile.clips())
			max = Math.max(max, clip.lengthTicks());
		return max;
	}

	/**
	 * Picks the clip the same way as animation, so for the first katana swing this returns 7 of
	 * its 15 ticks.
	 */
	public static int impactTick(ItemStack stack, int combo) {
		Profile profile = profile(stack);
		if (profile == null || profile.clips().isEmpty())
			return 0;
		return profile.clips().get(Math.floorMod(combo, profile.clips().size())).impactTick();
	}

	/**
	 * Builds new Profile objects on every call; returns null when the first stack check fails, the
	 * item has no registry key, or the key's first part differs from MODID.
	 */
	private static Profile profile(ItemStack stack) {
		if (stack.m_41619_())
			return null;
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		if (id == null || !TheMangoNewAdventModMod.MODID.equals(id.m_135827_()))
			return null;
		// Several item paths share one clip here.
		return switch (id.m_135815_()) {
		case "parry_mans_katana" -> sequence(new Clip("katana_swing", 15, 7), new Clip("katana_swing2", 15, 7), new Clip("katana_swing3", 18, 8));
		case "mango_hammer", "the_aqua_hammer", "dulquarium_hammer", "tuffed_amethyst_hammer", "knight_mace" ->
			one("mace_smash", 30, 9);
		case "aqua_hammer", "steel_hammer", "mace" -> one("mace_smash_middle", 30, 9);
		case "mango_ingot_hammer" -> one("mace_smash_short", 30, 8);
		case "stone_wave_club" -> one("club_smash", 30, 9);
		case "flint_dagger" -> sequence(new Clip("flint_swing_1", 12, 5), new Clip("flint_swing_2", 12, 5));
		case "old_boy_workshop_hammer" -> one("old_boy_workshop_hammer_swing", 20, 8);
		case "ender_boxer_gauntlet" -> sequence(new Clip("ender_fist_left", 10, 4), new Clip("ender_fist_right", 10, 4), new Clip("ender_fist_end", 10, 4));
		case "ranga_workshop_gauntlet" -> sequence(new Clip("the_black_silences_ranga_gauntlet_left", 18, 7), new Clip("the_black_silences_ranga_gauntlet_right", 18, 7), new Clip("the_black_silences_ranga_gauntlet_dagger_stab", 18, 8));
		case "zelkova_workshop_mace" -> sequence(new Clip("the_black_silences_zelkova_workshop_mace_swing", 19, 8), new Clip("the_black_silences_zelkova_workshop_axe_swing", 20, 9));
		default -> null;
		};
	}

	private static Profile one(String animation, int lengthTicks, int impactTick) {
		return new Profile(List.of(new Clip(animation, lengthTicks, impactTick)));
	}

	/**
	 * List.of rejects null clips and returns an unmodifiable list.
	 */
	private static Profile sequence(Clip... clips) {
		return new Profile(List.of(clips));
	}

	private record Profile(List<Clip> clips) {
	}

	private record Clip(String animation, int lengthTicks, int impactTick) {
	}
}
