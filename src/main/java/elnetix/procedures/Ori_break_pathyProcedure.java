/*
 * Deals area damage around (x, y, z) scaled by the calling entity's custom attributes, and writes
 * a derived value into the world-wide Orillness map variable. For each entity within 4 blocks, it
 * recomputes that value from the caller's ORILLNESS, ORILLNESSPROTECT and ORICOMPLETELYPROTECT,
 * then stores and syncs it. It then picks damage tiers from the caller's attributes, not the
 * target's, and queues a 20-tick task that copies the stored Orillness into the target's ORILLNESS
 * base value. The tiers are separate if statements, so one call can hit a target more than once.
 */
package elnetix.procedures;

import elnetix.ElnetixMod;
import elnetix.entity.TranslationbaseEntity;
import elnetix.init.ElnetixModAttributes;
import elnetix.network.ElnetixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Ori_break_pathyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// att and fang start at 0.
		double att = 0;
		double fang = 0;
		final Vec3 _center = new Vec3(x, y, z);
		// The box is inflated by 4, giving an 8-block cube sorted nearest first. If nothing is
		// found, Orillness is neither written nor synced.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// att and fang depend only on the caller, so every iteration yields the same numbers.
			// Example: ORILLNESS 30 and ORILLNESSPROTECT 2 give att 80 and fang 40. A caller
			// without ORILLNESSPROTECT divides by 1, and a value of 0 makes fang infinite.
			att = 50
					+ ((entity instanceof LivingEntity _livAtr0 && _livAtr0.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get())) ? _livAtr0.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22135_() : 0);
			fang = att / ((entity instanceof LivingEntity _livAtr1 && _livAtr1.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESSPROTECT.get()))
					? _livAtr1.m_21051_(ElnetixModAttributes.ORILLNESSPROTECT.get()).m_22135_()
					: 1);
			// With ORICOMPLETELYPROTECT 1 the example stores 40. A caller without that attribute
			// multiplies by 0, so Orillness becomes 0 for every finite fang.
			ElnetixModVariables.MapVariables.get(world).Orillness = fang
					* ((entity instanceof LivingEntity _livAtr2 && _livAtr2.m_21204_().m_22171_(ElnetixModAttributes.ORICOMPLETELYPROTECT.get()))
							? _livAtr2.m_21051_(ElnetixModAttributes.ORICOMPLETELYPROTECT.get()).m_22135_()
							: 0);
			ElnetixModVariables.MapVariables.get(world).syncData(world);
			// Caller ORILLNESS in [50, 100) deals 10 damage. The "elnetix:oridamage" damage type
			// must be registered, because the holder lookup throws otherwise.
			if (((entity instanceof LivingEntity _livAtr3 && _livAtr3.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()))
					? _livAtr3.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22135_()
					: 0) >= 50) {
				if (((entity instanceof LivingEntity _livAtr4 && _livAtr4.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()))
						? _livAtr4.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22135_()
						: 0) < 100) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))), 10);
					// The task reads MapVariables when it runs, not now. It therefore applies
					// whatever Orillness holds 20 ticks later, which a later call may already have
					// changed.
					ElnetixMod.queueServerWork(20, () -> {
						if (entityiterator instanceof LivingEntity _livAtr6 && _livAtr6.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()))
							_livAtr6.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22100_(ElnetixModVariables.MapVariables.get(world).Orillness);
					});
				}
			}
			// Caller ORILLNESSPROTECT of at least 100 deals 20 damage, independent of the
			// ORILLNESS tier above.
			if (((entity instanceof LivingEntity _livAtr4 && _livAtr4.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESSPROTECT.get()))
					? _livAtr4.m_21051_(ElnetixModAttributes.ORILLNESSPROTECT.get()).m_22135_()
					: 0) >= 100) {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))), 20);
				ElnetixMod.queueServerWork(20, () -> {
					if (entityiterator instanceof LivingEntity _livAtr6 && _livAtr6.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()))
						_livAtr6.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22100_(ElnetixModVariables.MapVariables.get(world).Orillness);
				});
			}
			// Caller ORILLNESSPROTECT below 50, including a missing attribute (read as 0), deals 5
			// damage to every target that is not a TranslationbaseEntity. Example: ORILLNESS 60
			// with no protect attribute deals 10 + 5 to each such target.
			if (((entity instanceof LivingEntity _livAtr7 && _livAtr7.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESSPROTECT.get()))
					? _livAtr7.m_21051_(ElnetixModAttributes.ORILLNESSPROTECT.get()).m_22135_()
					: 0) < 50) {
				if (!(entityiterator instanceof TranslationbaseEntity)) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))), 5);
					ElnetixMod.queueServerWork(20, () -> {
						if (entityiterator instanceof LivingEntity _livAtr11 && _livAtr11.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()))
							_livAtr11.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22100_(ElnetixModVariables.MapVariables.get(world).Orillness);
					});
				}
			}
		}
	}
}
