// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

import org.joml.*;

/**
 * Keeps position matrices only; Minecraft's poses also carry normals.
 */
public class PoseStack extends ArrayDeque<Matrix4f> {
	public PoseStack() {
		push(new Matrix4f());
	}

	public void m_252880_(float x, float y, float z) {
		peek().translate(x, y, z);
	}

	public void m_252781_(Quaternionf rotation) {
		peek().rotate(rotation);
	}

	public void m_85841_(float x, float y, float z) {
		peek().scale(x, y, z);
	}
}
