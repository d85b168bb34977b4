/*
 * Exercises the ori blocks, oripathy damage and the mod's game rules on TestWorld instances. The
 * block tests drive random ticks directly and count what grows, spreads or gets summoned; the
 * breaking test has a player destroy each ori block in turn and checks health and ORILLNESS near
 * and far; delayedDamage builds a fresh world per case so each hurt starts from full health.
 */
package elnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import elnetix.entity.OriwormaEntity;
import elnetix.entity.TranslationbaseEntity;
import elnetix.init.ElnetixModAttributes;
import elnetix.init.ElnetixModBlocks;
import elnetix.init.ElnetixModEntities;
import elnetix.init.ElnetixModGameRules;
import elnetix.init.ElnetixModMobEffects;
import elnetix.network.ElnetixModVariables;
import elnetix.procedures.OrilimitProcedure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class OriTest {
	/**
	 * Key for the mod's own damage type; a hurt of this type is expected to cause no delayed hit
	 * of its own.
	 */
	private static final ResourceKey<DamageType> ORIDAMAGE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage"));
	private final TestWorld world = new TestWorld();

	@Test
	void oriblockbGrowsOnSeventyPercentOfRandomTicksOnlyWhileGrowthIsAllowed() {
		world.player(5, 64, 5);
		int grown = 0;
		// Each of the 400 rounds resets the block and clears the space above before one random
		// tick, so rounds are independent draws.
		for (int i = 0; i < 400; i++) {
			world.set(0, 64, 0, ElnetixModBlocks.ORIBLOCKB.get());
			world.set(0, 65, 0, Blocks.f_50016_);
			world.server.randomTick(new BlockPos(0, 64, 0));
			Block above = world.block(0, 65, 0);
			// Growth shows as the block aging to OLDORIBLOCK; at odds of 1 - 0.21 = 0.79, about
			// 316 of 400 rounds grow, well over the 260 bound.
			if (world.block(0, 64, 0) == ElnetixModBlocks.OLDORIBLOCK.get()) {
				grown++;
				assertTrue(above == ElnetixModBlocks.ORIBLOCKB.get() || above == ElnetixModBlocks.ORIBLOCK_CORE.get());
			}
		}
		// no growth only when both draws fail: 0.3 * 0.7 of the ticks
		assertTrue(grown > 0.65 * 400, "grown " + grown);
		// With ALLOWORIGROW off, 50 ticks must leave both the block and the air above it
		// unchanged.
		world.rule(ElnetixModGameRules.ALLOWORIGROW, false);
		world.set(0, 64, 0, ElnetixModBlocks.ORIBLOCKB.get());
		world.set(0, 65, 0, Blocks.f_50016_);
		for (int i = 0; i < 50; i++)
			world.server.randomTick(new BlockPos(0, 64, 0));
		assertEquals(ElnetixModBlocks.ORIBLOCKB.get(), world.block(0, 64, 0));
		assertEquals(Blocks.f_50016_, world.block(0, 65, 0));
	}

	@Test
	void coreSpreadsIntoOpenDiagonalColumnsAndSummons() {
		Block oriblockb = ElnetixModBlocks.ORIBLOCKB.get(), core = ElnetixModBlocks.ORIBLOCK_CORE.get();
		world.set(0, 64, 0, core);
		// Stone inside the +1,+1 diagonal column, so spreading there must skip y 62 and leave the
		// stone in place.
		world.set(1, 62, 1, Blocks.f_50069_);
		// every draw is seen in 200 random ticks but once in billions
		for (int i = 0; i < 200; i++)
			world.server.randomTick(new BlockPos(0, 64, 0));
		for (int y = 61; y <= 65; y++) {
			assertTrue(List.of(oriblockb, core).contains(world.block(-1, y, -1)), "-1 " + y);
			assertTrue(y == 62 || List.of(oriblockb, core).contains(world.block(1, y, 1)), "1 " + y);
		}
		assertEquals(Blocks.f_50069_, world.block(1, 62, 1));
		assertTrue(world.count(ElnetixModEntities.ORIGINIUTANT) + world.count(ElnetixModEntities.ORIPUPPT) > 0);
		assertTrue(world.count(ElnetixModEntities.TRANSLATIONBASE) > 0);
		assertTrue(world.count(ElnetixModEntities.MUTANT_GIANT_ROCK_SPIDER) > 0);
		// The other two diagonals get a core only at y 65, one above the source.
		assertEquals(core, world.block(1, 65, -1));
		assertEquals(core, world.block(-1, 65, 1));

		// A second world with growth off: the core stays the only block, yet it still summons
		// TRANSLATIONBASE.
		TestWorld still = new TestWorld();
		still.rule(ElnetixModGameRules.ALLOWORIGROW, false);
		still.set(0, 64, 0, core);
		for (int i = 0; i < 100; i++)
			still.server.randomTick(new BlockPos(0, 64, 0));
		assertEquals(1, still.level.blocks.size());
		assertTrue(still.count(ElnetixModEntities.TRANSLATIONBASE) > 0);
	}

	@Test
	void breakingOriBlocksHurtsNearbyEntitiesAndRaisesTheirIllness() {
		ServerPlayer player = world.player(0.5, 64, 0.5);
		// Distances to the broken block at 1,64,1: player 0.7, worm and base 1.4, far 5.1; only
		// far must go untouched.
		OriwormaEntity worm = world.spawn(ElnetixModEntities.ORIWORMA, 2, 64, 0);
		TranslationbaseEntity base = world.spawn(ElnetixModEntities.TRANSLATIONBASE, 0, 64, 2);
		OriwormaEntity far = world.spawn(ElnetixModEntities.ORIWORMA, 6, 64, 0);
		for (LivingEntity entity : List.of(player, worm)) {
			entity.m_21051_(Attributes.f_22276_).m_22100_(100);
			entity.m_21153_(100);
		}
		// health lost and ORILLNESS 20 ticks after breaking each block: 5 at first, then 10 + 5 while
		// the breaker's ORILLNESS is in [50, 100)
		List<RegistryObject<Block>> blocks = List.of(ElnetixModBlocks.ORIBLOCKB, ElnetixModBlocks.OLDORIBLOCK, ElnetixModBlocks.ORIBLOCK_CORE);
		// Trace from 100 health: break 1 at ORILLNESS 0 costs 5 (95); break 2 at 50 costs 15 (80);
		// break 3 at 100 is past the band and costs 5 (75).
		float[] health = {95, 80, 75};
		double[] orillness = {50, 100, 150};
		for (int i = 0; i < blocks.size(); i++) {
			world.set(1, 64, 1, blocks.get(i).get());
			world.server.run(() -> player.f_8941_.m_9280_(new BlockPos(1, 64, 1)));
			assertEquals(Blocks.f_50016_, world.block(1, 64, 1));
			assertEquals(orillness[i], ElnetixModVariables.MapVariables.get(world.level).Orillness);
			world.server.tick(20);
			for (LivingEntity entity : List.of(player, worm)) {
				assertEquals(health[i], entity.m_21223_());
				assertEquals(orillness[i], entity.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22115_());
			}
		}
		// a TRANSLATIONBASE is spared the 5, not the 10
		assertEquals(10, base.m_21223_());
		// Not raised to 100, the base starts at 20 like far, so losing only the 10 leaves 10; its
		// ORILLNESS ends at 100, not 150.
		assertEquals(100, base.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22115_());
		assertEquals(20, far.m_21223_());
	}

	// health the player loses 20 ticks after a hurt of 1
	private float delayedDamage(double orillness, double armor, boolean oristop, ResourceKey<DamageType> source) {
		TestWorld world = new TestWorld();
		ServerPlayer player = world.player(0, 64, 0);
		player.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22100_(orillness);
		player.m_21051_(Attributes.f_22284_).m_22100_(armor);
		if (oristop)
			player.m_7292_(new MobEffectInstance(ElnetixModMobEffects.ORISTOP.get(), 100, 0));
		world.server.run(() -> player.m_6469_(new DamageSource(world.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(source)), 1));
		world.server.tick(19);
		float before = player.m_21223_();
		world.server.tick(1);
		// Nineteen ticks in, only the direct hurt of 1 is gone from 20; the delayed part lands on
		// the twentieth tick.
		assertEquals(19, before);
		return before - player.m_21223_();
	}

	@Test
	void oripathyTurnsAHurtIntoOridamageByTierUnlessProtected() {
		// ORILLNESS 60 deals 3 below armor 10, 120 deals 5 below 15, 200 deals 7 below 20; 50
		// deals nothing, and one more armor point, ORISTOP or an oridamage source cancels it.
		assertEquals(0, delayedDamage(50, 0, false, DamageTypes.f_268631_));
		assertEquals(3, delayedDamage(60, 9, false, DamageTypes.f_268631_));
		assertEquals(5, delayedDamage(120, 14, false, DamageTypes.f_268631_));
		assertEquals(7, delayedDamage(200, 19, false, DamageTypes.f_268631_));
		assertEquals(0, delayedDamage(60, 10, false, DamageTypes.f_268631_));
		assertEquals(0, delayedDamage(120, 15, false, DamageTypes.f_268631_));
		assertEquals(0, delayedDamage(200, 20, false, DamageTypes.f_268631_));
		assertEquals(0, delayedDamage(120, 0, true, DamageTypes.f_268631_));
		assertEquals(0, delayedDamage(120, 0, false, ORIDAMAGE));
	}

	@Test
	void summonLimitRuleIsReadFromTheLevel() {
		// ORISUMMONLIMIT defaults to true, and the procedure returns the level's current value.
		assertTrue(OrilimitProcedure.execute(world.level));
		world.rule(ElnetixModGameRules.ORISUMMONLIMIT, false);
		assertFalse(OrilimitProcedure.execute(world.level));
	}
}
