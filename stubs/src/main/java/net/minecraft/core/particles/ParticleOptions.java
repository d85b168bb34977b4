// Stand-in of Minecraft's ParticleOptions (not the real interface): what a particle packet carries.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
