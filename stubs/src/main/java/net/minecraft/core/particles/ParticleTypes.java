// Stand-in of Minecraft's ParticleTypes (not the real class): the vanilla particle type the mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123790_ = new SimpleParticleType(false);
}
