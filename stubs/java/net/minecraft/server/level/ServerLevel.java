// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.world.entity.LivingEntity;

public class ServerLevel {
	public ServerLevel m_7726_() {
		return this;
	}

	/**
	 * Sends no packet here, unlike the game.
	 */
	public void m_8445_(LivingEntity entity, ClientboundAnimatePacket packet) {
	}
}
