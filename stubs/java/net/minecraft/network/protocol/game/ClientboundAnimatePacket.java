// Stand-in for Minecraft's ClientboundAnimatePacket.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.LivingEntity;

public record ClientboundAnimatePacket(LivingEntity entity, int action) {
}
