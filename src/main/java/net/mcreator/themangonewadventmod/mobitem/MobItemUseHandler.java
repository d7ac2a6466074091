/*
 * Combat is locked exactly while the mob's m_6117_ check is true.
 */
package net.mcreator.themangonewadventmod.mobitem;

import net.minecraft.world.entity.Mob;

public final class MobItemUseHandler {

	public static boolean isCombatActionLocked(Mob mob) {
		return mob.m_6117_();
	}
}
