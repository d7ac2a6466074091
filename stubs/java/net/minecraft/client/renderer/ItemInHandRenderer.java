// Stand-in for Minecraft's ItemInHandRenderer.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.*;

public class ItemInHandRenderer {
	public final List<Drawn> drawn = new ArrayList<>();

	public void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer,
			int packedLight) {
		// Records the stack, hand and a copy of the pose instead of drawing anything.
		drawn.add(new Drawn(stack, leftHand, new Matrix4f(poseStack.peek())));
	}

	public record Drawn(ItemStack stack, boolean leftHand, Matrix4f pose) {
		public String toString() {
			Vector3f at = pose.getTranslation(new Vector3f()), turn = pose.getEulerAnglesXYZ(new Vector3f()).mul(57.29578F);
			return String.format("%n  %s hand: %s at (%.3f, %.3f, %.3f) turned (%.1f, %.1f, %.1f)", leftHand ? "left" : "right",
					ForgeRegistries.ITEMS.getKey(stack.m_41720_()), at.x, at.y, at.z, turn.x, turn.y, turn.z);
		}
	}
}
