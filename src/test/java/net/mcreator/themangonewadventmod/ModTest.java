/*
 * Boots the mixin service and the mod once for the class, then drives a mob against a target one
 * tick at a time through Start. The tests check that the dagger and its tier register, that combo
 * numbers out of range still map to clips, and on which ticks swings and hits land for clip-timed,
 * vanilla, illager and bow cases. They also check where held items are drawn partway into a clip.
 */
package net.mcreator.themangonewadventmod;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.themangonewadventmod.mobitem.MobItemAttackAnimationRegistry;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.loading.Start;

import org.junit.jupiter.api.Test;

class ModTest {
	static {
		// Runs before KATANA's initializer by textual order; that field needs the items
		// registered, and game classes must load only after the mixin agent is in place.
		Start.boot();
	}

	private static final Item KATANA = Start.item("parry_mans_katana");

	// Swings and hits, as " s1 h8"
	private static String fight(Start start, int ticks) {
		String events = "";
		for (int tick = 1; tick <= ticks; tick++)
			events += start.tick().replaceAll("\n.*", "").replace("swing", "s" + tick).replaceAll(" hit.*", " h" + tick);
		return events;
	}

	@Test
	void modRegistersTheDaggerWithItsTier() {
		Tier tier = ((SwordItem) Start.item("cahtapult_dagger")).m_43314_();
		assertEquals(100, tier.m_6609_());
		// The first stack of the tier's m_6282_ ingredient must be the armor fragment item.
		assertSame(Start.item("castle_armor_fragment"), tier.m_6282_().m_43908_()[0].m_41720_());
	}

	@Test
	void animationTableWrapsCombos() {
		assertEquals("katana_swing3", MobItemAttackAnimationRegistry.animation(new ItemStack(KATANA), -1));
		assertEquals(8, MobItemAttackAnimationRegistry.impactTick(new ItemStack(KATANA), 5));
	}

	@Test
	void meleeFollowsTheClips() {
		// The expected swing gaps of 15, 15 and 18 ticks and hit delays of 7, 7, 8 and 7 come from
		// the katana's combo clips.
		assertEquals(" s1 h8 s16 h23 s31 h39 s49 h56", fight(new Start(KATANA, null, false), 60));
		// No profile or an illager: vanilla timing; a bow never melees
		assertEquals(" s1 h1 s21 h21 s1 h1 s21 h21", fight(new Start(Start.item("cahtapult_dagger"), null, false), 30) + fight(new Start(KATANA, null, true), 30)
				+ fight(new Start(new ProjectileWeaponItem(null), null, false), 30));
	}

	@Test
	void heldItemsFollowTheClip() {
		Start start = new Start(KATANA, Start.item("flint_dagger"), false), mace = new Start(Start.item("zelkova_workshop_mace"), null, false);
		// The tick the assertion renders is the fourth, 3 ticks after the swing on tick 1.
		fight(start, 3);
		// The mace's tenth tick falls past its clip's last keyframe.
		fight(mace, 9);
		// 3/7 of the way to the katana keyframe (-80, 20, 0), mirrored on the left; a geo clip's last keyframe
		assertEquals("""

				\s right hand: the_mango_new_advent_mod:parry_mans_katana at (-0.062, 0.625, -0.125) turned (124.6, -7.1, -175.1)
				  left hand: the_mango_new_advent_mod:flint_dagger at (0.062, 0.625, -0.125) turned (124.6, 7.1, 175.1)
				  right hand: the_mango_new_advent_mod:zelkova_workshop_mace at (0.000, 0.250, -0.125) turned (-180.0, -12.0, 0.0)""",
				start.tick() + mace.tick());
	}
}
