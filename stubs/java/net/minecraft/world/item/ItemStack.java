// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public record ItemStack(Item m_41720_) {
	public static final ItemStack EMPTY = new ItemStack(null);

	public boolean m_41619_() {
		return m_41720_ == null;
	}

	public boolean onEntitySwing(LivingEntity entity) {
		// Always false; Forge asks the item.
		return false;
	}
}
