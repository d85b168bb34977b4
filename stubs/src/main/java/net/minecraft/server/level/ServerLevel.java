// Stand-in of Minecraft's ServerLevel (not the real class): the stand-in server's one level.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(RegistryAccess registryAccess) {
		super(registryAccess);
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	// particles are only sent to clients, and the stand-in has none: sent to 0 players
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		return 0;
	}
}
