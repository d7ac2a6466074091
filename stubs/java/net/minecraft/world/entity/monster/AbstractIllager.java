// Stand-in for Minecraft's AbstractIllager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PathfinderMob;

public abstract class AbstractIllager extends PathfinderMob {
}
