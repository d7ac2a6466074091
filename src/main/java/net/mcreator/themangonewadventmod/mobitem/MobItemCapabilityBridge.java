/*
 * Static entry point that lets mod code revive a mob's Forge capabilities.
 */
package net.mcreator.themangonewadventmod.mobitem;

import net.minecraft.world.entity.Mob;

public final class MobItemCapabilityBridge {

	public static void prime(Mob mob) {
		mob.reviveCaps();
	}
}
