/*
 * Plays Bedrock-style clips on the items mobs hold. resolve is the only method that changes state:
 * for each entity it notes the tick a swing starts and counts combo steps. It then asks the attack
 * registry for the clip name and length of the main-hand stack at that step, and returns the clip
 * with the ticks elapsed, or null when nothing plays. Renderers pass that frame to sample or
 * mowzieHeldItemTransform, which find one bone in the JSON read at class load and interpolate its
 * keyframes.
 */
package net.mcreator.themangonewadventmod.mobitem;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;

// Bedrock clips: rotations in degrees, positions in sixteenths of a block, times in seconds
public final class MobItemAnimationHandler {
	/**
	 * Degrees-to-radians factor; 90 degrees times this is about 1.571.
	 */
	private static final float DEG = (float) Math.PI / 180F;
	/**
	 * Loaded once at class initialization; a missing resource makes getResourceAsStream return
	 * null and the initialization throw, and the class is then unusable.
	 */
	private static final JsonObject ANIMATIONS = JsonParser
			.parseReader(new InputStreamReader(MobItemAnimationHandler.class.getResourceAsStream("/assets/the_mango_new_advent_mod/animations/mob_items.animation.json")))
			.getAsJsonObject().getAsJsonObject("animations");
	// Per entity: its clip's start tick and combo
	private static final Map<LivingEntity, int[]> STATES = new WeakHashMap<>();

	// A swing within 30 ticks of the last extends the combo, as in the melee goal
	public static AnimationFrame resolve(LivingEntity entity, float partialTick) {
		// The start tick begins at -536870912, so before any swing the elapsed time is over half a
		// billion ticks, and the first swing is always more than 30 ticks after it and starts
		// combo 0.
		int[] state = STATES.computeIfAbsent(entity, key -> new int[] { -536870912, 0 });
		int now = entity.f_19797_;
		// A swing counts once, on the tick its swing time is still 0 or less; comparing with the
		// stored start stops repeated resolve calls within that tick from counting it again.
		if (entity.f_20911_ && entity.f_20913_ <= 0 && now != state[0]) {
			// Example: swings at ticks 1, 16 and 31 give combos 0, 1 and 2, and a next swing at 70
			// resets to 0 since 70 - 31 = 39 > 30; the count is not capped here and goes to the
			// registry as is.
			state[1] = now - state[0] > 30 ? 0 : state[1] + 1;
			state[0] = now;
		}
		String animation = MobItemAttackAnimationRegistry.animation(entity.m_21205_(), state[1]);
		// Elapsed ticks plus the partial tick: a swing at 16, now 19 and partialTick 0.5 give 3.5.
		float tick = now - state[0] + partialTick;
		// Null when the registry has no clip for this stack and combo, when the JSON lacks the
		// clip, or once the clip has run its length, e.g. a length of 15 stops playback at 15.0.
		if (animation == null || !ANIMATIONS.has(animation) || tick >= MobItemAttackAnimationRegistry.animationLength(entity.m_21205_(), state[1]))
			return null;
		return new AnimationFrame(animation, tick);
	}

	public static boolean hasTrack(String animation, String part) {
		return bone(animation, part) != null;
	}

	public static boolean isMowzieGeoAnimation(String animation) {
		JsonObject data = ANIMATIONS.getAsJsonObject(animation);
		// A clip without the mowzie_geo flag reads as false; the clip itself must exist in the
		// JSON.
		return data.has("mowzie_geo") && data.get("mowzie_geo").getAsBoolean();
	}

	public static Pose sample(String animation, String part, float tick, Pose fallback) {
		JsonObject bone = bone(animation, part);
		// A clip with no track for this part leaves the caller's pose as given.
		if (bone == null)
			return fallback;
		float[] rotation = channel(bone, "rotation", tick, 0F);
		// Only position x is kept, and the rotation axes are reordered into radians: yaw from Y,
		// roll from Z, pitch from X, so rotation (-80, 20, 0) gives yaw 0.349, roll 0 and pitch
		// -1.396.
		return new Pose(channel(bone, "position", tick, 0F)[0], rotation[1] * DEG, rotation[2] * DEG, rotation[0] * DEG);
	}

	public static MowzieHeldItemTransform mowzieHeldItemTransform(AnimationFrame frame, String part, boolean mirrored) {
		JsonObject bone = bone(frame.animation(), part);
		if (bone == null)
			return null;
		float[] position = channel(bone, "position", frame.tick(), 0F);
		float[] rotation = channel(bone, "rotation", frame.tick(), 0F);
		// Absent channels default to 0, but scale defaults to 1 so a clip without scale keys
		// leaves the size unchanged.
		float[] scale = channel(bone, "scale", frame.tick(), 1F);
		// A left-right mirror negates x and the rotations about Y and Z
		float sign = mirrored ? -1F : 1F;
		// rotationZYX takes the Z, Y and X angles in that order and builds Z times Y times X, so
		// the X rotation turns the item first.
		Quaternionf q = new Quaternionf().rotationZYX(sign * rotation[2] * DEG, sign * rotation[1] * DEG, rotation[0] * DEG);
		return new MowzieHeldItemTransform(sign * position[0], position[1], position[2], q.x, q.y, q.z, q.w, scale[0], scale[1], scale[2]);
	}

	private static JsonObject bone(String animation, String part) {
		// The clip must exist in the JSON and have a bones object, or this throws a
		// NullPointerException; frames from resolve have already passed the clip check, and only a
		// missing part gives null.
		return ANIMATIONS.getAsJsonObject(animation).getAsJsonObject("bones").getAsJsonObject(part);
	}

	// Linear between keyframes, holding the first and last keyframe outside them
	private static float[] channel(JsonObject bone, String name, float tick, float absent) {
		// Starts at the absent value, which the first keyframe then replaces outright.
		float[] value = { absent, absent, absent };
		JsonObject keyframes = bone.getAsJsonObject(name);
		if (keyframes == null)
			return value;
		// Ticks to seconds at 0.05 s each; NaN marks that no earlier keyframe has been passed.
		float seconds = tick * 0.05F, previousTime = Float.NaN;
		// Keys are walked in the order the JSON lists them, so keyframes must be written in
		// ascending time; a key that is not a number makes parseFloat throw.
		for (String key : keyframes.keySet()) {
			float time = Float.parseFloat(key);
			// f is 1, snapping to this keyframe, once its time is reached or for the first
			// keyframe; otherwise it is the fraction of the gap, e.g. keys 0 and 0.35 at tick 3
			// (0.15 s) give 0.15 / 0.35 = 3/7.
			float f = seconds >= time || Float.isNaN(previousTime) ? 1F : (seconds - previousTime) / (time - previousTime);
			for (int i = 0; i < 3; i++)
				value[i] += (keyframes.getAsJsonArray(key).get(i).getAsFloat() - value[i]) * f;
			// Stops at the first keyframe still ahead, so the first keyframe holds before the
			// clip's keys begin; past the last keyframe the loop ends with its values held.
			if (seconds < time)
				return value;
			previousTime = time;
		}
		return value;
	}

	/**
	 * tick counts ticks since the clip started, including the partial tick.
	 */
	public record AnimationFrame(String animation, float tick) {
	}

	// Rotations in radians
	public record Pose(float x, float yaw, float roll, float pitch) {
		public static Pose zero() {
			return new Pose(0F, 0F, 0F, 0F);
		}
	}

	/**
	 * Position comes raw from the clip in its units, rotation is a unit quaternion and scale is
	 * per axis.
	 */
	public record MowzieHeldItemTransform(float x, float y, float z, float qx, float qy, float qz, float qw, float scaleX, float scaleY, float scaleZ) {
	}
}
