/*
 * Runs one step of a boss's behaviour for the given entity at (x, y, z). It first calls
 * Summon_ori_breakblockProcedure, then rolls for short teleports, picks a phase from current
 * health, sometimes summons ORI_1750 mobs and sometimes poisons everything nearby. Teleports use
 * ElnetixMod.queueServerWork: "movebegin" is set at once, and the move plus "moveend" happen 10
 * ticks later. Phase state is stored only on the entity itself as its texture, armor and
 * attack-speed base values. The procedure keeps no fields and re-applies the phase values on every
 * call.
 */
package elnetix.procedures;

import elnetix.ElnetixMod;
import elnetix.entity.MephistosingerEntity;
import elnetix.init.ElnetixModEntities;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Mmephistoskill2Procedure {
	/**
	 * Runs once per call. It first delegates to Summon_ori_breakblockProcedure, then makes several
	 * independent random rolls for teleports, phase changes, summons and an area effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Runs before anything else, so this procedure's own changes come after
		// Summon_ori_breakblockProcedure's work in the same call.
		Summon_ori_breakblockProcedure.execute(world, x, y, z);
		// Random 10-block teleports in one of four directions, only when the target block is open
		if (Math.random() < 0.00125) {
			// The occlusion test is made only at call time. The target block is not checked again
			// when the queued teleport finally runs.
			if (!world.m_8055_(BlockPos.m_274561_(x + 10, y, z)).m_60815_()) {
				if (entity instanceof MephistosingerEntity) {
					((MephistosingerEntity) entity).setAnimation("movebegin");
				}
				// The lambda captures this call's x, y and z. The entity therefore lands 10 blocks
				// from where it stood when the roll succeeded, not from where it is 10 ticks
				// later. For a player, the connection teleport is also sent so that the client's
				// position follows.
				ElnetixMod.queueServerWork(10, () -> {
					entity.m_6021_(x + 10, y, z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x + 10, y, z, entity.m_146908_(), entity.m_146909_());
					if (entity instanceof MephistosingerEntity) {
						((MephistosingerEntity) entity).setAnimation("moveend");
					}
				});
			}
		}
		// Each direction makes its own fresh rolls. This outer gate passes about 99.9% of the
		// time, so the inner roll decides the outcome: -x fires with about 0.99875 × 0.0025 ≈
		// 0.0025 per call. Several directions can succeed in the same call, and each one queues
		// its own teleport.
		if (Math.random() >= 0.00125) {
			if (!world.m_8055_(BlockPos.m_274561_(x - 10, y, z)).m_60815_()) {
				if (Math.random() < 0.0025) {
					if (entity instanceof MephistosingerEntity) {
						((MephistosingerEntity) entity).setAnimation("movebegin");
					}
					ElnetixMod.queueServerWork(10, () -> {
						entity.m_6021_(x - 10, y, z);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x - 10, y, z, entity.m_146908_(), entity.m_146909_());
						if (entity instanceof MephistosingerEntity) {
							((MephistosingerEntity) entity).setAnimation("moveend");
						}
					});
				}
			}
		}
		if (Math.random() >= 0.0025) {
			if (!world.m_8055_(BlockPos.m_274561_(x, y, z - 10)).m_60815_()) {
				if (Math.random() < 0.00375) {
					if (entity instanceof MephistosingerEntity) {
						((MephistosingerEntity) entity).setAnimation("movebegin");
					}
					ElnetixMod.queueServerWork(10, () -> {
						entity.m_6021_(x, y, z - 10);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, y, z - 10, entity.m_146908_(), entity.m_146909_());
						if (entity instanceof MephistosingerEntity) {
							((MephistosingerEntity) entity).setAnimation("moveend");
						}
					});
				}
			}
		}
		// For +z the chance is about 0.99625 × 0.005 ≈ 0.005 per call, which makes it the most
		// likely direction.
		if (Math.random() >= 0.00375) {
			if (!world.m_8055_(BlockPos.m_274561_(x, y, z + 10)).m_60815_()) {
				if (Math.random() < 0.005) {
					if (entity instanceof MephistosingerEntity) {
						((MephistosingerEntity) entity).setAnimation("movebegin");
					}
					ElnetixMod.queueServerWork(10, () -> {
						entity.m_6021_(x, y, z + 10);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, y, z + 10, entity.m_146908_(), entity.m_146909_());
						if (entity instanceof MephistosingerEntity) {
							((MephistosingerEntity) entity).setAnimation("moveend");
						}
					});
				}
			}
		}
		// Health between 200 and 300: shielded phase
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) < 300) {
			// A non-living entity reads its health as -1. That value passes the < 300 test but
			// fails this one, so only living entities reach the shielded phase.
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) >= 200) {
				if (entity instanceof MephistosingerEntity animatable)
					animatable.setTexture("mephistohudun");
				// Resistance II lasts 60 ticks. It is applied on the server only and is renewed on
				// every call while health stays in the band.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 1));
				// Base armor is set to 20 and is not reset when health leaves the band. Only the
				// fight phase below overwrites it, with 10.
				if (entity instanceof LivingEntity _livAtr0 && _livAtr0.m_21204_().m_22171_(Attributes.f_22284_))
					_livAtr0.m_21051_(Attributes.f_22284_).m_22100_(20);
			}
		}
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) < 300) {
			if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) >= 200) {
				// This fires on about 0.1% of calls. It spawns two ORI_1750 mobs 5 blocks away on
				// either side along x, with their velocity zeroed. It can fire again on any later
				// call in the band, so summons pile up.
				if (Math.random() > 0.999) {
					if (entity instanceof MephistosingerEntity) {
						((MephistosingerEntity) entity).setAnimation("skill1");
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123790_, x, y, z, 150, 1, 1, 1, 0.2);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ElnetixModEntities.ORI_1750.get().m_262496_(_level, BlockPos.m_274561_(x + 5, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ElnetixModEntities.ORI_1750.get().m_262496_(_level, BlockPos.m_274561_(x - 5, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				}
			}
		}
		// Health below 200: fight phase
		if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) < 200) {
			if (entity instanceof MephistosingerEntity animatable)
				animatable.setTexture("mephistofight");
			// In the fight phase, attack speed base is set to 5 and armor base to 10.
			if (entity instanceof LivingEntity _livAtr1 && _livAtr1.m_21204_().m_22171_(Attributes.f_22283_)) {
				_livAtr1.m_21051_(Attributes.f_22283_).m_22100_(5);
			}
			if (entity instanceof LivingEntity _livAtr1 && _livAtr1.m_21204_().m_22171_(Attributes.f_22284_)) {
				_livAtr1.m_21051_(Attributes.f_22284_).m_22100_(10);
			}
		}
		if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) < 200) {
			// The odds match the shielded summon (>= here instead of >), but this spawns four
			// ORI_1750 mobs, at ±5 on both x and z.
			if (Math.random() >= 0.999) {
				if (entity instanceof MephistosingerEntity) {
					((MephistosingerEntity) entity).setAnimation("skill1");
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123790_, x, y, z, 150, 1, 1, 1, 0.2);
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ElnetixModEntities.ORI_1750.get().m_262496_(_level, BlockPos.m_274561_(x + 5, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ElnetixModEntities.ORI_1750.get().m_262496_(_level, BlockPos.m_274561_(x - 5, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ElnetixModEntities.ORI_1750.get().m_262496_(_level, BlockPos.m_274561_(x, y, z + 5), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ElnetixModEntities.ORI_1750.get().m_262496_(_level, BlockPos.m_274561_(x, y, z - 5), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
		// This fires on about 1% of calls. The box is the point inflated by 3 on every side, a
		// 6×6×6 cube, with entities sorted nearest first. All targets are handled alike.
		if (Math.random() < 0.01) {
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Every non-Mephistosinger in range, living or not, re-triggers the attack
				// animation and its own 120-particle burst. Only LivingEntity targets receive
				// Poison II for 120 ticks.
				if (!(entityiterator instanceof MephistosingerEntity)) {
					if (entity instanceof MephistosingerEntity) {
						((MephistosingerEntity) entity).setAnimation("attack");
					}
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120, 1));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123790_, x, y, z, 120, 6, 6, 6, 0.3);
				}
			}
		}
	}
}
