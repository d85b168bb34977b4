/*
 * Runs one step of a boss skill for the given entity. Each call adds one to the "cd" and "cd2"
 * counters kept in the entity's persistent data, and clears the blocks around the position. When
 * "cd" has reached 500 and a spacing test on nearby players and mobs passes, it resets "cd", plays
 * the entity's "skill1" animation, slows it and queues one TRANSLATIONBASESTONEMAN spawn. When
 * "cd2" has reached 200, it spawns three waves of STONEMANSTONE entities above the position and
 * resets "cd2". The counters live on the entity, so their values carry over from call to call.
 */
package elnetix.procedures;

import elnetix.ElnetixMod;
import elnetix.entity.LosewaycolossusEntity;
import elnetix.init.ElnetixModEntities;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StonemanskillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both counters only return to zero when their skill fires, so "cd2" fires on every 200th
		// call unless something else writes it.
		entity.getPersistentData().m_128347_("cd2", entity.getPersistentData().m_128459_("cd2") + 1);
		entity.getPersistentData().m_128347_("cd", entity.getPersistentData().m_128459_("cd") + 1);
		// Clear a 10 x 6 x 10 area around the position without drops
		double _offsetX = -5;
		double _ih = 0;
		while (_ih < 10) {
			_ih++;
			double _offsetY = 0;
			double _iv = 0;
			while (_iv < 6) {
				_iv++;
				double _offsetZ = -5;
				double _idepth = 0;
				while (_idepth < 10) {
					_idepth++;
					_offsetZ = _offsetZ + 1;
					world.m_46961_(BlockPos.m_274561_(x + _offsetX, y + _offsetY, z + _offsetZ), false);
				}
				_offsetY = _offsetY + 1;
			}
			_offsetX = _offsetX + 1;
		}
		final Vec3 _center = new Vec3(x, y, z);
		// Every entity within 10 of the position, nearest first; the caster is in this list too,
		// which is why it is skipped below.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The test does not depend on the visited entity, so it gives the same result for each
			// one: nothing happens when a player and a mob are both in the small box, or when
			// neither a mob nor a player is in the large box.
			if ((!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty() && !world.m_6443_(Mob.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty())
					|| world.m_6443_(Mob.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty() && world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) {
			} else {
				// The first qualifying mob sets "cd" to 0, so every later entity in this loop
				// fails the check and the skill fires at most once per call.
				if (entity.getPersistentData().m_128459_("cd") >= 500) {
					if (entityiterator instanceof Mob) {
						if (entityiterator instanceof Mob) {
							if (!(entity == entityiterator)) {
								entity.getPersistentData().m_128347_("cd", 0);
								if (entity instanceof LosewaycolossusEntity animatable)
									animatable.setAnimation("skill1");
								// Lasts 60 ticks at amplifier 10, and is only added on the server
								// side.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10));
								// The spawn uses the position from this call, not where the entity
								// is when the delay of 35 ends; it appears 7 blocks above with no
								// starting motion.
								ElnetixMod.queueServerWork(35, () ->
								{
									if (world instanceof ServerLevel _serverLevel) {
										Entity entityToSpawn = ElnetixModEntities.TRANSLATIONBASESTONEMAN.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, y + 7, z), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
								});
							}
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("cd2") >= 200) {
			{
				// Each pass spawns one stone per diagonal quadrant: X and Z offsets are drawn from
				// 10 to 20 with signs (+,+), (-,-), (+,-), (-,+), and Y is always 10 to 20 above,
				// so 3 passes make 12 stones.
				int _index = 0;
				while (_index < 3) {
					if (world instanceof ServerLevel _serverLevel) {
						// Each coordinate uses a fresh random source; e.g. draws of 12, 15 and 18
						// place this stone at (x+12, y+15, z+18), and it starts with a downward
						// motion of 3.
						Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
								BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, -3, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
								BlockPos.m_274561_(x - Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, -3, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
								BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, -3, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
								BlockPos.m_274561_(x - Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, -3, 0);
						}
					}
					_index++;
				}
			}
			// Second wave, the same as the first, queued with a delay of 40; like the first, it
			// only spawns if the level is a ServerLevel when it runs.
			ElnetixMod.queueServerWork(40, () ->
			{
				{
					int _index = 0;
					while (_index < 3) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, -3, 0);
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x - Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, -3, 0);
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, -3, 0);
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x - Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, -3, 0);
							}
						}
						_index++;
					}
				}
			});
			// Third wave, queued with a delay of 60, for 36 stones in all.
			ElnetixMod.queueServerWork(60, () ->
			{
				{
					int _index = 0;
					while (_index < 3) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, -3, 0);
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x - Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, -3, 0);
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z - Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, -3, 0);
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ElnetixModEntities.STONEMANSTONE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x - Mth.m_216271_(RandomSource.m_216327_(), 10, 20), y + Mth.m_216271_(RandomSource.m_216327_(), 10, 20), z + Mth.m_216271_(RandomSource.m_216327_(), 10, 20)),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, -3, 0);
							}
						}
						_index++;
					}
				}
			});
			// Reset right after queuing, since the waves do not read the counter; the next rain
			// needs another 200 calls.
			entity.getPersistentData().m_128347_("cd2", 0);
		}
	}
}
