/*
 * Defines a sword item built on an inline anonymous Tier whose repair material is the castle armor
 * fragment item; SwordItem also gets damage and speed modifiers of 3 and -1.
 */
package net.mcreator.themangonewadventmod.item;

import net.mcreator.themangonewadventmod.init.TheMangoNewAdventModModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CahtapultDaggerItem extends SwordItem {
	public CahtapultDaggerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 4.5f;
			}

			public float m_6631_() {
				return -1.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				// The registry object's get() runs each time this method is called, not when the
				// dagger is constructed.
				return Ingredient.m_43927_(new ItemStack(TheMangoNewAdventModModItems.CASTLE_ARMOR_FRAGMENT.get()));
			}
		}, 3, -1f, new Item.Properties());
	}
}
