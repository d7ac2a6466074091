/*
 * Answers item questions for mob combat without keeping state. A stack uses clip-timed melee
 * exactly when the attack registry has a basic clip for it, and the swing interval and impact tick
 * for each combo step come from that same registry; illagers never use it. An item counts as
 * ranged if it is a vanilla projectile weapon or a registered item of this mod whose id ends in
 * _gun.
 */
package net.mcreator.themangonewadventmod.mobitem;

import net.mcreator.themangonewadventmod.TheMangoNewAdventModMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraftforge.registries.ForgeRegistries;

public final class MobItemClassifier {

	public static boolean usesAnimationTimedMelee(ItemStack stack) {
		return MobItemAttackAnimationRegistry.hasBasicAttackAnimation(stack);
	}

	// Illagers' hands are handled elsewhere
	public static boolean canUseBasicAttackAnimation(Mob mob, ItemStack stack) {
		return !(mob instanceof AbstractIllager) && usesAnimationTimedMelee(stack);
	}

	public static int meleeAttackInterval(ItemStack stack, int combo) {
		return MobItemAttackAnimationRegistry.animationLength(stack, combo);
	}

	public static int meleeImpactTick(ItemStack stack, int combo) {
		return MobItemAttackAnimationRegistry.impactTick(stack, combo);
	}

	public static boolean isMangoGun(ItemStack stack) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		// The key is null for an unregistered item; an id such as the_mango_new_advent_mod:x_gun
		// passes, while a _gun item from another namespace does not.
		return id != null && TheMangoNewAdventModMod.MODID.equals(id.m_135827_()) && id.m_135815_().endsWith("_gun");
	}

	// Bows and crossbows
	public static boolean isExistingSystemItem(ItemStack stack) {
		return stack.m_41720_() instanceof ProjectileWeaponItem;
	}

	public static boolean isRangedWeapon(ItemStack stack) {
		return isExistingSystemItem(stack) || isMangoGun(stack);
	}
}
