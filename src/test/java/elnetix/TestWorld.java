/*
 * Starts one server on a freshly loaded mod and keeps its overworld, so every helper below reads
 * and writes that same level: spawning entities, placing players, setting and reading blocks,
 * setting boolean game rules and counting entities of a type.
 */
package elnetix;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;
import standin.Loader;
import standin.Server;

/** A stand-in server with the mod loaded, as standin.Main starts it, and the calls the tests share. */
class TestWorld {
	final Server server = new Server(Loader.load());
	final ServerLevel level = server.overworld;

	<T extends Entity> T spawn(RegistryObject<EntityType<T>> type, int x, int y, int z) {
		// The entity is placed at the block's centre, so (1,64,2) gives (1.5,64,2.5); a type whose
		// factory makes no entity returns null and is never added.
		return type.get().m_262496_(level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_6034_(x, y, z);
		level.m_7967_(player);
		return player;
	}

	void set(int x, int y, int z, Block block) {
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	// the four blocks, 10 away along x and z, that a Mephistosinger at (0,64,0) may teleport into
	void setTeleportTargets(Block block) {
		// Each pair is an x,z offset at height 64, so {-10,0} sets the block at (-10,64,0).
		for (int[] target : new int[][] {{10, 0}, {-10, 0}, {0, 10}, {0, -10}})
			set(target[0], 64, target[1], block);
	}

	Block block(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	void rule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
		level.m_6106_().m_5470_().m_46170_(key).m_46246_(value, server);
	}

	long count(RegistryObject<? extends EntityType<?>> type) {
		return level.entities.stream().filter(e -> e.m_6095_() == type.get()).count();
	}
}
