// Stand-in for Forge and the game.
package net.minecraftforge.fml.loading;

import java.util.Objects;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.themangonewadventmod.TheMangoNewAdventModMod;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class Start {
	public final PathfinderMob mob, target = new PathfinderMob();
	public final ItemInHandRenderer renderer = new ItemInHandRenderer();
	private final MeleeAttackGoal goal;

	public Start(Item mainHand, Item offHand, boolean illager) {
		mob = illager ? new AbstractIllager() {
		} : new PathfinderMob();
		mob.level = new ServerLevel();
		mob.mainHand = new ItemStack(mainHand);
		mob.offHand = new ItemStack(offHand);
		target.x = 1D;
		goal = new MeleeAttackGoal(mob, target);
	}

	public static void boot() {
		StubMixinService.boot("the_mango_new_advent_mod.mixins.json");
		new TheMangoNewAdventModMod();
	}

	public static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(TheMangoNewAdventModMod.MODID, id));
	}

	// The goal runs first, as a swing packet arrives before the client ticks the entity
	public String tick() {
		float health = target.health;
		goal.tick();
		mob.tick();
		String line = (mob.f_20911_ && mob.f_20913_ == 0 ? " swing" : "") + (target.health < health ? " hit, target health " + target.health : "");
		renderer.drawn.clear();
		// Renders from an identity pose with a null buffer and zero light and angles, not the
		// game's per-frame values.
		new ItemInHandLayer(renderer).render(new PoseStack(), null, 0, mob, 0F, 0F, 0F, 0F, 0F, 0F);
		for (ItemInHandRenderer.Drawn drawn : renderer.drawn)
			line += drawn;
		return line;
	}

	public static void main(String[] args) {
		boot();
		Start start = new Start(Objects.requireNonNull(item(args[0]), "Unknown item " + args[0]), args.length > 2 ? item(args[2]) : null, args.length > 3);
		for (int tick = 1; tick <= (args.length > 1 ? Integer.parseInt(args[1]) : 40); tick++)
			System.out.println("tick " + tick + start.tick());
	}
}
