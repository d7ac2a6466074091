/*
 * Replaces the melee timing of MeleeAttackGoal for mobs whose held item uses animation-timed
 * melee. Starting an attack resets the cooldown, plays a swing and arms a windup counter. Later
 * calls of the attack check count that down and deal the hit at the impact tick, after rechecking
 * range and target. A combo counter, kept per goal instance, grows while attacks start within 30
 * ticks of each other and feeds both the attack interval and the impact tick. A ranged weapon or a
 * combat-action lock stops this goal's melee entirely.
 */
package net.mcreator.themangonewadventmod.mixins;

import net.mcreator.themangonewadventmod.mobitem.MobItemCapabilityBridge;
import net.mcreator.themangonewadventmod.mobitem.MobItemClassifier;
import net.mcreator.themangonewadventmod.mobitem.MobItemUseHandler;
import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MeleeAttackGoal.class)
public abstract class MobItemMeleeAttackGoalMixin {
	@Shadow @Final protected PathfinderMob f_25540_;
	@Shadow private int f_25548_;
	@Shadow protected abstract void m_25563_();
	@Shadow protected abstract boolean m_25564_();
	@Shadow protected abstract double m_6639_(LivingEntity target);
	@Unique private int mangoMobItem$windupTicks;
	@Unique private LivingEntity mangoMobItem$windupTarget;
	@Unique private int mangoMobItem$combo;
	/**
	 * Starts far below any tick count, so the first attack's gap exceeds 30 and the combo begins
	 * at 0.
	 */
	@Unique private int mangoMobItem$lastAttackStart = -536870912;

	@Inject(method = "getAttackInterval", at = @At("HEAD"), cancellable = true)
	private void mangoMobItem$animationTimedAttackInterval(CallbackInfoReturnable<Integer> cir) {
		ItemStack stack = this.f_25540_.m_21205_();
		if (!MobItemClassifier.canUseBasicAttackAnimation(this.f_25540_, stack))
			return;
		int ticks = MobItemClassifier.meleeAttackInterval(stack, this.mangoMobItem$combo);
		// A zero or negative interval leaves the vanilla interval in place.
		if (ticks > 0)
			cir.setReturnValue(ticks);
	}

	@Inject(method = "checkAndPerformAttack", at = @At("HEAD"), cancellable = true)
	private void mangoMobItem$animationTimedMelee(LivingEntity target, double distanceSqr, CallbackInfo ci) {
		if (MobItemUseHandler.isCombatActionLocked(this.f_25540_)) {
			ci.cancel();
			return;
		}
		ItemStack stack = this.f_25540_.m_21205_();
		// Cancelled before the animation check, so a mob holding a ranged weapon never melees
		// through this goal.
		if (MobItemClassifier.isRangedWeapon(stack)) {
			ci.cancel();
			return;
		}
		if (!MobItemClassifier.usesAnimationTimedMelee(stack) || !MobItemClassifier.canUseBasicAttackAnimation(this.f_25540_, stack))
			return;
		ci.cancel();
		// A swing is in progress: count down to the impact tick
		if (this.mangoMobItem$windupTicks > 0) {
			this.mangoMobItem$windupTicks--;
			if (this.mangoMobItem$windupTicks == 0) {
				LivingEntity impactTarget = this.mangoMobItem$windupTarget;
				this.mangoMobItem$windupTarget = null;
				this.mangoMobItem$performImpact(impactTarget);
			}
			return;
		}
		if (distanceSqr > this.m_6639_(target))
			return;
		if (!this.m_25564_())
			return;
		if (this.f_25540_.f_19797_ - this.mangoMobItem$lastAttackStart > 30)
			this.mangoMobItem$combo = 0;
		else
			this.mangoMobItem$combo++;
		this.mangoMobItem$lastAttackStart = this.f_25540_.f_19797_;
		this.m_25563_();
		int interval = MobItemClassifier.meleeAttackInterval(stack, this.mangoMobItem$combo);
		if (interval > 0)
			this.f_25548_ = interval;
		this.mangoMobItem$startVisualSwing();
		this.mangoMobItem$windupTarget = target;
		// Example: an impact tick of 6 stores 6, and the hit lands on the sixth later call; max
		// makes a tick of 0 or less still land on the next call.
		this.mangoMobItem$windupTicks = Math.max(1, MobItemClassifier.meleeImpactTick(stack, this.mangoMobItem$combo));
	}

	@Unique
	private void mangoMobItem$startVisualSwing() {
		this.f_25540_.f_20913_ = -1;
		this.f_25540_.f_20911_ = true;
		this.f_25540_.f_20912_ = InteractionHand.MAIN_HAND;
		if (this.f_25540_.m_9236_() instanceof ServerLevel level)
			level.m_7726_().m_8445_(this.f_25540_, new ClientboundAnimatePacket(this.f_25540_, 0));
	}

	@Unique
	private void mangoMobItem$performImpact(LivingEntity target) {
		if (target == null || !target.m_6084_() || target.m_213877_())
			return;
		ItemStack stack = this.f_25540_.m_21205_();
		if (stack.m_41619_() || !MobItemClassifier.usesAnimationTimedMelee(stack) || !MobItemClassifier.canUseBasicAttackAnimation(this.f_25540_, stack))
			return;
		MobItemCapabilityBridge.prime(this.f_25540_);
		stack.onEntitySwing(this.f_25540_);
		double distanceSqr = this.f_25540_.m_20280_(target);
		double reachSqr = this.m_6639_(target);
		// Allows 15% over the squared reach, about 7% more distance, and also needs line of sight.
		if (distanceSqr <= reachSqr * 1.15D && this.f_25540_.m_142582_(target))
			this.f_25540_.m_7327_(target);
	}
}
