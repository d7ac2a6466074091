// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal {
	protected final PathfinderMob f_25540_;
	private final LivingEntity target;
	private int f_25548_;

	public MeleeAttackGoal(PathfinderMob mob, LivingEntity target) {
		f_25540_ = mob;
		this.target = target;
	}

	/**
	 * Only counts down and attacks; Minecraft's also paths toward and looks at the target.
	 */
	public void tick() {
		f_25548_ = Math.max(f_25548_ - 1, 0);
		checkAndPerformAttack(target, f_25540_.m_20280_(target));
	}

	protected void checkAndPerformAttack(LivingEntity target, double distanceSqr) {
		if (distanceSqr <= m_6639_(target) && m_25564_()) {
			m_25563_();
			f_25540_.swing(InteractionHand.MAIN_HAND);
			f_25540_.m_7327_(target);
		}
	}

	protected void m_25563_() {
		f_25548_ = 20;
	}

	protected boolean m_25564_() {
		return f_25548_ <= 0;
	}

	protected int getAttackInterval() {
		return 20;
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2F * f_25540_.m_20205_() * 2F + target.m_20205_();
	}
}
