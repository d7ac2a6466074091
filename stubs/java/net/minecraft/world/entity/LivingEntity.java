// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LivingEntity {
	public Object level;
	public double x;
	public float health = 20F;
	public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY, f_20935_ = ItemStack.EMPTY;
	public int f_19797_;
	public boolean f_20911_;
	public int f_20913_;
	public InteractionHand f_20912_;

	public void tick() {
		f_19797_++;
		// Swing lasts a fixed 6 ticks; Minecraft adjusts it for haste effects.
		if (f_20911_ && ++f_20913_ < 6)
			return;
		f_20913_ = 0;
		f_20911_ = false;
	}

	public void swing(InteractionHand hand) {
		f_20913_ = -1;
		f_20911_ = true;
		f_20912_ = hand;
	}

	public boolean m_7327_(LivingEntity target) {
		target.health -= 3F;
		return true;
	}

	public Object m_9236_() {
		return level;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public boolean m_6084_() {
		return health > 0F;
	}

	public boolean m_213877_() {
		return false;
	}

	public float m_20205_() {
		return 0.6F;
	}

	public double m_20280_(LivingEntity other) {
		// Squares only the x gap; Minecraft's adds y and z.
		return (other.x - x) * (other.x - x);
	}

	public boolean m_142582_(LivingEntity other) {
		return true;
	}

	public void reviveCaps() {
	}
}
