/*
 * Client-side rendering hooks that change how mobs hold items. For any illager, the whole
 * held-item layer render is cancelled at its head, so this layer draws nothing for them. For other
 * mobs, just before the held item is drawn, the pose stack is adjusted from the current animation
 * frame resolved by MobItemAnimationHandler. That adjustment is either a fixed base placement plus
 * a per-part Mowzie transform, or sampled roll, yaw and pitch. Empty stacks, and stacks classified
 * as existing-system items or mango guns, keep vanilla placement.
 */
package net.mcreator.themangonewadventmod.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.themangonewadventmod.mobitem.MobItemAnimationHandler;
import net.mcreator.themangonewadventmod.mobitem.MobItemClassifier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ItemInHandLayer.class, priority = 350)
public abstract class MobItemInHandRendererMixin {
	@Inject(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/LivingEntity;FFFFFF)V", at = @At("HEAD"), cancellable = true, require = 1)
	private void mangoMobItem$replaceIllagerVanillaHands(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntity entity,
			float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch,
			CallbackInfo ci) {
		if (entity instanceof AbstractIllager) {
			ci.cancel();
		}
	}

	/**
	 * Runs before renderItem and does not cancel it, so whatever it pushes onto the pose stack
	 * moves the item that vanilla then draws.
	 */
	@Inject(method = "renderArmWithItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ItemInHandRenderer;renderItem(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", shift = At.Shift.BEFORE), require = 1)
	private void mangoMobItem$transformHeldItem(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, HumanoidArm arm,
			PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
		if (!(entity instanceof Mob) || entity instanceof AbstractIllager || stack.m_41619_() || MobItemClassifier.isExistingSystemItem(stack)
				|| MobItemClassifier.isMangoGun(stack))
			return;
		MobItemAnimationHandler.AnimationFrame frame = MobItemAnimationHandler.resolve(entity, Minecraft.m_91087_().m_91296_());
		if (frame == null)
			return;
		String part = arm == HumanoidArm.LEFT ? "leftItem" : "rightItem";
		boolean mirroredFallback = false;
		// Fall back to the right-hand track, mirrored when drawing the left hand
		if (!MobItemAnimationHandler.hasTrack(frame.animation(), part)) {
			if (!MobItemAnimationHandler.hasTrack(frame.animation(), "rightItem"))
				return;
			part = "rightItem";
			mirroredFallback = arm == HumanoidArm.LEFT;
		}
		if (MobItemAnimationHandler.isMowzieGeoAnimation(frame.animation())) {
			boolean left = arm == HumanoidArm.LEFT;
			// Fixed base placement: offset 1/16 on X (positive for the left arm, negative for the
			// right), down 0.125 and forward 0.625, then turned 180° about Y and 90° about X
			// before the per-part transform.
			poseStack.m_252880_((left ? 1F : -1F) / 16F, -0.125F, 0.625F);
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-180F));
			poseStack.m_252781_(Axis.f_252529_.m_252977_(90F));
			MobItemAnimationHandler.MowzieHeldItemTransform transform = MobItemAnimationHandler.mowzieHeldItemTransform(frame, part, mirroredFallback);
			// A null transform returns with the base placement still applied, so the item draws at
			// that base position.
			if (transform == null)
				return;
			poseStack.m_252880_(transform.x() / 16F, transform.y() / 16F, transform.z() / 16F);
			poseStack.m_252781_(new Quaternionf(transform.qx(), transform.qy(), transform.qz(), transform.qw()));
			if (transform.scaleX() != 1F || transform.scaleY() != 1F || transform.scaleZ() != 1F)
				poseStack.m_85841_(transform.scaleX(), transform.scaleY(), transform.scaleZ());
			// Undoes the 90° X turn made before the per-part transform, leaving the 180° Y turn in
			// place.
			poseStack.m_252781_(Axis.f_252529_.m_252977_(-90F));
			return;
		}
		MobItemAnimationHandler.Pose itemPose = MobItemAnimationHandler.sample(frame.animation(), part, frame.tick(), MobItemAnimationHandler.Pose.zero());
		float x = itemPose.x();
		float yaw = itemPose.yaw();
		float roll = itemPose.roll();
		// Mirroring across X flips rotations about Y and Z but not about X, so pitch keeps its
		// sign; for example, a sampled yaw of 0.3 draws as -0.3 on the left hand.
		if (mirroredFallback) {
			x = -x;
			yaw = -yaw;
			roll = -roll;
		}
		// Sampled pose angles are in radians
		if (roll != 0F)
			poseStack.m_252781_(Axis.f_252403_.m_252961_(roll));
		if (yaw != 0F)
			poseStack.m_252781_(Axis.f_252436_.m_252961_(yaw));
		if (itemPose.pitch() != 0F)
			poseStack.m_252781_(Axis.f_252529_.m_252961_(itemPose.pitch()));
	}
}
