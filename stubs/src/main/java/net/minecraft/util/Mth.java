// Stand-in of Minecraft's Mth (not the real class): the random helpers the mod uses.
package net.minecraft.util;

public class Mth {
	// a whole number from min to max, both included
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}
}
