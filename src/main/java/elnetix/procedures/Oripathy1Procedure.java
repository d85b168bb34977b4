/*
 * Adds delayed extra damage whenever a living entity with an ORILLNESS base value above 50 is
 * hurt. The Forge hurt event hands the level, damage source and victim to the private execute.
 * That method checks three illness bands, each with its own armour ceiling, and queues a hit of
 * the matching size 20 ticks later through ElnetixMod.queueServerWork. Hits of the
 * elnetix:oridamage type are excluded, so the queued hit does not chain into another.
 */
package elnetix.procedures;

import elnetix.ElnetixMod;
import elnetix.init.ElnetixModAttributes;
import elnetix.init.ElnetixModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Oripathy1Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Every hurt of any living entity passes through here.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity());
		}
	}

	/**
	 * Entry point without an event; it passes null, which the private method never reads.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		execute(null, world, damagesource, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Band 1: an ORILLNESS base value in (50, 100] with current armour below 10 gives 3
		// damage. Non-living entities, or ones lacking the attribute, read 0 and match no band. A
		// missing armour attribute also reads 0, which passes the ceiling. Example: illness 120
		// with armour 12 fails here and passes band 2.
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()) ? _livEnt0.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22115_() : 0) > 50
				&& (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()) ? _livEnt5.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22115_() : 0) <= 100
				&& !damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ElnetixModMobEffects.ORISTOP.get()))
				&& ((entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt32.m_21051_(Attributes.f_22284_).m_22135_() : 0) < 10))) {
			// The lambda captures world and entity and runs 20 ticks later, and the damage type is
			// looked up only then. The hit is of oridamage type, so it fails the check above when
			// it comes back through this handler.
			ElnetixMod.queueServerWork(20, () -> {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))), 3);
			});
		}
		// Band 2: (100, 150] with armour below 15 gives 5 damage. The bands don't overlap, so at
		// most one hit is queued per event.
		if (((entity instanceof LivingEntity _livEnt51 && _livEnt51.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()) ? _livEnt51.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22115_() : 0) > 100
				&& (entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()) ? _livEnt56.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22115_() : 0) <= 150
				&& !damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))
				&& !(entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(ElnetixModMobEffects.ORISTOP.get()))
				&& ((entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt82.m_21051_(Attributes.f_22284_).m_22135_() : 0) < 15))) {
			ElnetixMod.queueServerWork(20, () -> {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))), 5);
			});
		}
		// Band 3 has no upper limit: illness above 150 with armour below 20 gives 7 damage.
		if (((entity instanceof LivingEntity _livEnt103 && _livEnt103.m_21204_().m_22171_(ElnetixModAttributes.ORILLNESS.get()) ? _livEnt103.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22115_() : 0) > 150
				&& !damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))
				&& !(entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(ElnetixModMobEffects.ORISTOP.get()))
				&& ((entity instanceof LivingEntity _livEnt129 && _livEnt129.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt129.m_21051_(Attributes.f_22284_).m_22135_() : 0) < 20))) {
			ElnetixMod.queueServerWork(20, () -> {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))), 7);
			});
		}
	}
}
