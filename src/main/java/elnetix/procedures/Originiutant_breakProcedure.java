/*
 * Lets a mob tunnel and strengthen nearby allies. When the ORIBREAK game rule is on and any of the
 * eight blocks beside (x, y, z) at foot or head height has a destroy speed above 0, it plays the
 * attack animation and breaks those blocks 15 ticks later. Separately, when REDSTONEACTION is on,
 * each OriginiutantExcrescenceEntity within 5 blocks gets short resistance and strength effects.
 * The world is read at call time to decide on the trigger, and read again inside the queued task.
 */
package elnetix.procedures;

import elnetix.ElnetixMod;
import elnetix.entity.OriginiutantEntity;
import elnetix.entity.OriginiutantExcrescenceEntity;
import elnetix.init.ElnetixModGameRules;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Originiutant_breakProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Break breakable blocks on all four sides at foot and head height
		if ((world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.ORIBREAK)) && (world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 0)).m_60800_(world, BlockPos.m_274561_(x + 1, y + 0, z + 0)) > 0
				|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z + 0)).m_60800_(world, BlockPos.m_274561_(x - 1, y + 0, z + 0)) > 0
				|| world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 1)).m_60800_(world, BlockPos.m_274561_(x + 0, y + 0, z + 1)) > 0
				|| world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z - 1)).m_60800_(world, BlockPos.m_274561_(x + 0, y + 0, z - 1)) > 0
				|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 0)).m_60800_(world, BlockPos.m_274561_(x + 1, y + 1, z + 0)) > 0
				|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 0)).m_60800_(world, BlockPos.m_274561_(x - 1, y + 1, z + 0)) > 0
				|| world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 1)).m_60800_(world, BlockPos.m_274561_(x + 0, y + 1, z + 1)) > 0
				|| world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z - 1)).m_60800_(world, BlockPos.m_274561_(x + 0, y + 1, z - 1)) > 0)) {
			if (entity instanceof OriginiutantEntity) {
				((OriginiutantEntity) entity).setAnimation("attack");
			}
			// After 15 ticks, each of the eight positions that is still breakable is broken.
			// Coordinates are fixed at call time, and the false argument is passed to every call.
			ElnetixMod.queueServerWork(15, () -> {
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 0)).m_60800_(world, BlockPos.m_274561_(x + 1, y + 0, z + 0)) > 0)
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 0, z + 0), false);
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z + 0)).m_60800_(world, BlockPos.m_274561_(x - 1, y + 0, z + 0)) > 0)
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 0, z + 0), false);
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 0)).m_60800_(world, BlockPos.m_274561_(x + 1, y + 1, z + 0)) > 0)
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 1, z + 0), false);
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 0)).m_60800_(world, BlockPos.m_274561_(x - 1, y + 1, z + 0)) > 0)
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 1, z + 0), false);
				if (world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 1)).m_60800_(world, BlockPos.m_274561_(x + 0, y + 0, z + 1)) > 0)
					world.m_46961_(BlockPos.m_274561_(x + 0, y + 0, z + 1), false);
				if (world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 1)).m_60800_(world, BlockPos.m_274561_(x + 0, y + 1, z + 1)) > 0)
					world.m_46961_(BlockPos.m_274561_(x + 0, y + 1, z + 1), false);
				if (world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z - 1)).m_60800_(world, BlockPos.m_274561_(x + 0, y + 1, z - 1)) > 0)
					world.m_46961_(BlockPos.m_274561_(x + 0, y + 1, z - 1), false);
				if (world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z - 1)).m_60800_(world, BlockPos.m_274561_(x + 0, y + 0, z - 1)) > 0)
					world.m_46961_(BlockPos.m_274561_(x + 0, y + 0, z - 1), false);
			});
		}
		final Vec3 _center = new Vec3(x, y, z);
		// The box is inflated by 5, giving a 10-block cube. Sorting nearest first does not change
		// the outcome, because each match is handled the same way.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The game rule is re-read for each found entity, not once per call.
			if ((world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.REDSTONEACTION)) && entityiterator instanceof OriginiutantExcrescenceEntity) {
				// Resistance with amplifier 5 (level VI) lasts 60 ticks, enough to cancel ordinary
				// damage. Strength II, added next, also lasts 60 ticks. Both are applied on the
				// server only.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5));
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 1));
			}
		}
	}
}
