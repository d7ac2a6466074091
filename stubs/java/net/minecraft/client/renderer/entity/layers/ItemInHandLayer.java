// Stand-in for Minecraft's ItemInHandLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

import org.joml.Matrix4f;

public class ItemInHandLayer {
	private final ItemInHandRenderer itemInHandRenderer;

	public ItemInHandLayer(ItemInHandRenderer itemInHandRenderer) {
		this.itemInHandRenderer = itemInHandRenderer;
	}

	public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
			float ageInTicks, float netHeadYaw, float headPitch) {
		// Main hand always goes right; Minecraft follows the main arm.
		renderArmWithItem(entity, entity.m_21205_(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, poseStack, buffer, packedLight);
		renderArmWithItem(entity, entity.m_21206_(), ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, poseStack, buffer, packedLight);
	}

	protected void renderArmWithItem(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, HumanoidArm arm, PoseStack poseStack,
			MultiBufferSource buffer, int packedLight) {
		if (stack.m_41619_())
			return;
		// Skips Minecraft's arm transform from the parent model; only the fixed turns and offset
		// apply.
		poseStack.push(new Matrix4f(poseStack.peek()));
		poseStack.m_252781_(Axis.f_252529_.m_252977_(-90F));
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		boolean left = arm == HumanoidArm.LEFT;
		poseStack.m_252880_((left ? -1F : 1F) / 16F, 0.125F, -0.625F);
		itemInHandRenderer.renderItem(entity, stack, displayContext, left, poseStack, buffer, packedLight);
		poseStack.pop();
	}
}
