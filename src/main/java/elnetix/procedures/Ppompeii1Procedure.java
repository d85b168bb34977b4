/*
 * Runs one step of a Pompeii entity's behaviour, presumably once per call from its tick, keeping a
 * "skill" counter in the entity's persistent data. Each call adds one to the counter, makes two
 * separate rolls of about 1% for a fire attack on nearby entities and for summoning an
 * EXPLOSIONORIWORM, and adjusts motion, particles, texture and an effect from two state checks on
 * the entity. When the counter reaches 100 it applies ORIBOOST, runs Pompeiiskill2Procedure,
 * resets the counter and queues delayed waves of ORIFIRE spawns around the position.
 */
package elnetix.procedures;

import elnetix.ElnetixMod;
import elnetix.entity.PompeiiEntity;
import elnetix.init.ElnetixModEntities;
import elnetix.init.ElnetixModMobEffects;
import elnetix.init.ElnetixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Ppompeii1Procedure {
	/**
	 * Returns before any work when entity is null, so the counter, rolls and spawns all need a
	 * real entity; the x, y and z passed in are used as the centre for every search and spawn, not
	 * the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Counts calls: after 100 calls without a reset the value is 100 and the check near the
		// end fires.
		entity.getPersistentData().m_128347_("skill", entity.getPersistentData().m_128459_("skill") + 1);
		if (Math.random() < 0.01) {
			Vec3 _center = new Vec3(x, y, z);
			// Gathers all entities in a box reaching 16 blocks each way from the centre, nearest
			// first, so the closest ones are hit first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The player check is inside the loop and repeated for each found entity, so the
				// animation, particle burst and block placement below also run once per found
				// entity, not once per attack.
				if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true).isEmpty()) {
					if (entity instanceof PompeiiEntity animatable)
						animatable.setAnimation("skill");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElnetixModParticleTypes.LITTLEFIRE.get(), x, y, z, 100, 16, 16, 16, 1);
					// Each found entity takes 5 damage and is then set on fire for 10.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)), 5);
					entityiterator.m_20254_(10);
					// Always targets the same spot at x + 5, so repeating this for several
					// entities just sets the same block again.
					world.m_7731_(BlockPos.m_274561_(x + 5, y, z), Blocks.f_49991_.m_49966_(), 3);
				}
			}
		}
		// This roll is independent of the first, so in one call both, either or neither may
		// happen.
		if (Math.random() > 0.99) {
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityto = ElnetixModEntities.EXPLOSIONORIWORM.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityto != null) {
						// Zeroes the summoned entity's motion so it stays where it spawned.
						entityto.m_20334_(.0, .0, .0);
					}
				}
			}
		}
		if (entity.m_20077_()) {
			// Keeps the entity's own x and z components and sets the vertical part to 1.
			entity.m_5997_(entity.m_20154_().f_82479_, 1, entity.m_20154_().f_82481_);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ElnetixModParticleTypes.POMPEIIBOOM.get(), x, y, z, 20, 5, 5, 5, 1);
		}
		// The texture is set again on every call, so it switches back to "newpompeii" on the first
		// call where this check is false.
		if (entity.m_20072_()) {
			if (entity instanceof PompeiiEntity animatable)
				animatable.setTexture("blackpompeii");
			if (entity instanceof LivingEntity _entity) {
				// The effect lasts 60 with amplifier 2 and is only applied when the level check
				// returns false.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2));
			}
		} else {
			if (entity instanceof PompeiiEntity animatable)
				animatable.setTexture("newpompeii");
		}
		// Uses >= rather than ==, so a counter that passes 100 by any route still triggers and is
		// then reset.
		if (entity.getPersistentData().m_128459_("skill") >= 100) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ElnetixModMobEffects.ORIBOOST.get(), 120, 1, false, false));
			}
			// Runs before the reset, so Pompeiiskill2Procedure still sees the counter at 100 or
			// above.
			Pompeiiskill2Procedure.execute(world, x, y, z, entity);
			entity.getPersistentData().m_128347_("skill", 0);
			// Five passes each queue three tasks at delays of 20, 40 and 60, and every task spawns
			// four ORIFIRE, so 60 are spawned in all, 20 at each delay.
			for (int index0 = 0; index0 < 5; index0++) {
				// The task keeps world, x, y and z from this call, so it spawns around the
				// original centre even if the entity has moved or been removed since.
				ElnetixMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level) {
						// Each axis offset is drawn from a range bounded by 5 and 20 horizontally
						// and 10 and 20 upward, and the four spawns use the four sign pairs (+,+),
						// (-,-), (+,-), (-,+) so one lands in each quadrant.
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							// Gives each fireball a downward velocity of 1 so it falls toward the
							// area below.
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x - Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x - Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
				});
				// Second wave: the same four-quadrant spawn pattern as the first, queued at delay
				// 40.
				ElnetixMod.queueServerWork(40, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x - Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x - Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
				});
				// Third wave with the same pattern, queued at delay 60.
				ElnetixMod.queueServerWork(60, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x - Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityto = ElnetixModEntities.ORIFIRE.get().m_262496_(_level,
								BlockPos.m_274561_(x - Mth.m_216263_(RandomSource.m_216327_(), 5, 20), y + Mth.m_216263_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216263_(RandomSource.m_216327_(), 5, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityto != null) {
							entityto.m_20334_(.0, -1, .0);
						}
					}
				});
			}
		}
	}
}
