// Stand-in of Minecraft's EntityType (not the real class): makes entities of one kind and spawns them.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	// made by the host itself, not through their type
	public static final EntityType<Player> f_20532_ = ForgeRegistries.ENTITY_TYPES.register("player", new EntityType<>((type, level) -> null));
	public static final EntityType<ItemEntity> f_20461_ = ForgeRegistries.ENTITY_TYPES.register("item", new EntityType<>((type, level) -> null));
	private final EntityFactory<T> factory;

	private EntityType(EntityFactory<T> factory) {
		this.factory = factory;
	}

	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	// creates the entity at the block's centre and adds it to the level
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
		// Unlike Minecraft, mobs get no spawn setup or Forge spawn event here.
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		level.m_7967_(entity);
		return entity;
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory);
		}
	}
}
