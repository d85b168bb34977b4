// Stand-in of Minecraft's MobEffect (not the real class): an effect's category and colour.
package net.minecraft.world.effect;

public class MobEffect {
	public MobEffect(MobEffectCategory category, int color) {
	}
}
