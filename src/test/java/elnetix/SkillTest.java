/*
 * Drives the boss and skill mobs tick by tick on TestWorld instances and checks what they do to
 * blocks, counters, effects and summons. Persistent counters such as skill, cd and cd2 are set
 * directly to jump to the tick a skill fires. Several tests repeat a scene in a second world with
 * ORIBREAK or REDSTONEACTION off to show the rule gating block breaking. distance ignores height,
 * since summons and teleports are checked by their spread on the plane.
 */
package elnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import elnetix.entity.LosewaycolossusEntity;
import elnetix.entity.MephistosingerEntity;
import elnetix.entity.Ori1750Entity;
import elnetix.entity.OriginiutantEntity;
import elnetix.entity.OriginiutantExcrescenceEntity;
import elnetix.entity.PompeiiEntity;
import elnetix.init.ElnetixModEntities;
import elnetix.init.ElnetixModGameRules;
import elnetix.init.ElnetixModMobEffects;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class SkillTest {
	private final TestWorld world = new TestWorld();

	private static double distance(Entity a, Entity b) {
		return Math.hypot(a.m_20185_() - b.m_20185_(), a.m_20189_() - b.m_20189_());
	}

	@Test
	void mephistosingerChangesPhaseByHealthSummonsAndTeleportsOnlyIntoOpenBlocks() {
		MephistosingerEntity boss = world.spawn(ElnetixModEntities.MEPHISTOSINGER, 0, 64, 0);
		assertEquals(400, boss.m_21233_());
		// Stone just above and beside the boss, in the space its skill clears while ORIBREAK is
		// on.
		world.set(1, 67, -1, Blocks.f_50069_);
		// Stone at every place it might teleport to, so it stays put through the first phase.
		world.setTeleportTargets(Blocks.f_50069_);
		// 250 of 400 health selects the shield phase: the mephistohudun texture, an effect and
		// armor 20, all on the next tick.
		boss.m_21153_(250);
		world.server.tick(1);
		assertEquals(Blocks.f_50016_, world.block(1, 67, -1));
		assertEquals("mephistohudun", boss.m_20088_().m_135370_(MephistosingerEntity.TEXTURE));
		assertTrue(boss.m_21023_(MobEffects.f_19606_));
		assertEquals(20, boss.m_21051_(Attributes.f_22284_).m_22115_());
		// Up to 30000 ticks for the first ORI_1750 summon; each one must land exactly 5 blocks
		// from the boss on the plane.
		for (int i = 0; i < 30000 && world.count(ElnetixModEntities.ORI_1750) == 0; i++)
			world.server.tick(1);
		assertTrue(world.count(ElnetixModEntities.ORI_1750) > 0);
		for (Entity entity : world.level.entities)
			assertTrue(!(entity instanceof Ori1750Entity) || distance(entity, boss) == 5);
		assertEquals(0.5, boss.m_20185_());
		assertEquals(0.5, boss.m_20189_());

		// At 150 health the boss switches to the fight texture, with attribute values 5 and 10.
		boss.m_21153_(150);
		world.server.tick(1);
		assertEquals("mephistofight", boss.m_20088_().m_135370_(MephistosingerEntity.TEXTURE));
		assertEquals(5, boss.m_21051_(Attributes.f_22283_).m_22115_());
		assertEquals(10, boss.m_21051_(Attributes.f_22284_).m_22115_());
		// Open targets now, so the loop waits for a move; the jump must be exactly 10 on the
		// plane.
		world.setTeleportTargets(Blocks.f_50016_);
		for (int i = 0; i < 5000 && boss.m_20185_() == 0.5 && boss.m_20189_() == 0.5; i++)
			world.server.tick(1);
		assertEquals(10, Math.hypot(boss.m_20185_() - 0.5, boss.m_20189_() - 0.5));

		TestWorld kept = new TestWorld();
		kept.rule(ElnetixModGameRules.ORIBREAK, false);
		kept.spawn(ElnetixModEntities.MEPHISTOSINGER, 0, 64, 0);
		kept.set(1, 67, -1, Blocks.f_50069_);
		kept.server.tick(1);
		assertEquals(Blocks.f_50069_, kept.block(1, 67, -1));
	}

	@Test
	void pompeiiBurstsEveryHundredTicksAndReactsToWaterAndLava() {
		PompeiiEntity pompeii = world.spawn(ElnetixModEntities.POMPEII, 0, 64, 0);
		// Ninety-nine ticks raise the skill counter to 99 without a boost; the hundredth fires the
		// burst, plays skill2 and resets the counter.
		world.server.tick(99);
		assertEquals(99, pompeii.getPersistentData().m_128459_("skill"));
		assertFalse(pompeii.m_21023_(ElnetixModMobEffects.ORIBOOST.get()));
		world.server.tick(1);
		assertTrue(pompeii.m_21023_(ElnetixModMobEffects.ORIBOOST.get()));
		assertEquals("skill2", pompeii.getSyncedAnimation());
		assertEquals(0, pompeii.getPersistentData().m_128459_("skill"));
		// ORIFIRE counts of 20, 40 and 60 are expected 19, 39 and 59 ticks after the burst tick.
		for (int fires = 20; fires <= 60; fires += 20) {
			world.server.tick(fires == 20 ? 19 : 20);
			assertEquals(fires, world.count(ElnetixModEntities.ORIFIRE));
		}
		assertEquals("newpompeii", pompeii.m_20088_().m_135370_(PompeiiEntity.TEXTURE));
		// Water at its feet switches the texture and adds an effect; lava next sets its upward
		// motion to 1.
		world.set(0, 64, 0, Blocks.f_49990_);
		world.server.tick(1);
		assertEquals("blackpompeii", pompeii.m_20088_().m_135370_(PompeiiEntity.TEXTURE));
		assertTrue(pompeii.m_21023_(MobEffects.f_19606_));
		world.set(0, 64, 0, Blocks.f_49991_);
		world.server.tick(1);
		assertEquals(1, pompeii.m_20184_().f_82480_);
		// with no player near, no lava attack and no summon
		assertEquals(Blocks.f_50016_, world.block(5, 64, 0));
		assertEquals(0, world.count(ElnetixModEntities.EXPLOSIONORIWORM));

		// A player at 10,64,10 unlocks both; the loop allows up to 3000 ticks for lava at 5,64,0
		// and an EXPLOSIONORIWORM.
		world.player(10, 64, 10);
		for (int i = 0; i < 3000 && (world.block(5, 64, 0) != Blocks.f_49991_ || world.count(ElnetixModEntities.EXPLOSIONORIWORM) == 0); i++)
			world.server.tick(1);
		assertEquals(Blocks.f_49991_, world.block(5, 64, 0));
		assertTrue(world.count(ElnetixModEntities.EXPLOSIONORIWORM) > 0);
	}

	@Test
	void losewayColossusClearsItsBoxRainsStonesAndSummonsNearOtherMobs() {
		LosewaycolossusEntity colossus = world.spawn(ElnetixModEntities.LOSEWAYCOLOSSUS, 0, 64, 0);
		world.spawn(ElnetixModEntities.ORIWORMA, 6, 64, 0);
		// Two stones inside the box the colossus clears, and one at 5,64,0 outside it.
		world.set(4, 69, 5, Blocks.f_50069_);
		world.set(-5, 64, -4, Blocks.f_50069_);
		world.set(5, 64, 0, Blocks.f_50069_);
		world.server.tick(1);
		assertEquals(Blocks.f_50016_, world.block(4, 69, 5));
		assertEquals(Blocks.f_50016_, world.block(-5, 64, -4));
		assertEquals(Blocks.f_50069_, world.block(5, 64, 0));
		assertEquals(1, colossus.getPersistentData().m_128459_("cd"));
		// cd2 at 199 reaches its trigger next tick: 12 stones drop and cd2 goes back to 0; further
		// waves follow 40 and then 20 ticks later.
		colossus.getPersistentData().m_128347_("cd2", 199);
		world.server.tick(1);
		assertEquals(12, world.count(ElnetixModEntities.STONEMANSTONE));
		assertEquals(0, colossus.getPersistentData().m_128459_("cd2"));
		world.server.tick(39);
		assertEquals(24, world.count(ElnetixModEntities.STONEMANSTONE));
		world.server.tick(20);
		assertEquals(36, world.count(ElnetixModEntities.STONEMANSTONE));

		// cd at 499 fires skill1 next tick with an effect on the colossus; 34 ticks on, one
		// TRANSLATIONBASESTONEMAN stands at y 71.
		colossus.getPersistentData().m_128347_("cd", 499);
		world.server.tick(1);
		assertTrue(colossus.m_21023_(MobEffects.f_19597_));
		assertEquals("skill1", colossus.getSyncedAnimation());
		world.server.tick(34);
		assertEquals(1, world.count(ElnetixModEntities.TRANSLATIONBASESTONEMAN));
		assertTrue(world.level.entities.stream().anyMatch(e -> e.m_6095_() == ElnetixModEntities.TRANSLATIONBASESTONEMAN.get() && e.m_20186_() == 71));

		// a player within 2.5 blocks holds the summon back
		TestWorld guarded = new TestWorld();
		LosewaycolossusEntity held = guarded.spawn(ElnetixModEntities.LOSEWAYCOLOSSUS, 0, 64, 0);
		guarded.spawn(ElnetixModEntities.ORIWORMA, 6, 64, 0);
		guarded.player(1, 64, 1);
		// Same trigger with a player at 1,64,1: no effect, and cd stays at 500 rather than
		// resetting.
		held.getPersistentData().m_128347_("cd", 499);
		guarded.server.tick(1);
		assertFalse(held.m_21023_(MobEffects.f_19597_));
		assertEquals(500, held.getPersistentData().m_128459_("cd"));
	}

	// the originiutant, boxed in at foot and head height, with an excrescence beside it
	private static void originiutant(boolean rulesOn) {
		TestWorld world = new TestWorld();
		world.rule(ElnetixModGameRules.ORIBREAK, rulesOn);
		world.rule(ElnetixModGameRules.REDSTONEACTION, rulesOn);
		OriginiutantEntity mutant = world.spawn(ElnetixModEntities.ORIGINIUTANT, 0, 64, 0);
		OriginiutantExcrescenceEntity excrescence = world.spawn(ElnetixModEntities.ORIGINIUTANT_EXCRESCENCE, 3, 64, 0);
		int[][] sides = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
		for (int[] side : sides) {
			world.set(side[0], 64, side[1], Blocks.f_50069_);
			world.set(side[0], 65, side[1], Blocks.f_50069_);
		}
		// The first tick starts the attack animation and buffs the excrescence three blocks away,
		// both only with the rules on.
		world.server.tick(1);
		assertEquals(rulesOn ? "attack" : "undefined", mutant.getSyncedAnimation());
		assertEquals(rulesOn, excrescence.m_21023_(MobEffects.f_19606_) && excrescence.m_21023_(MobEffects.f_19600_));
		// After 14 ticks the walls still stand; the 15th tick clears all eight stones with the
		// rules on and leaves them with the rules off.
		world.server.tick(13);
		assertEquals(Blocks.f_50069_, world.block(1, 65, 0));
		world.server.tick(1);
		for (int[] side : sides) {
			assertEquals(rulesOn ? Blocks.f_50016_ : Blocks.f_50069_, world.block(side[0], 64, side[1]));
			assertEquals(rulesOn ? Blocks.f_50016_ : Blocks.f_50069_, world.block(side[0], 65, side[1]));
		}
	}

	@Test
	void originiutantBreaksOutAndBuffsExcrescencesOnlyWhileTheRulesAreOn() {
		originiutant(true);
		originiutant(false);
	}

	@Test
	void rushOriwormDigsWithDropsOnlyWhileOribreakIsOn() {
		for (boolean oribreak : new boolean[] {true, false}) {
			TestWorld world = new TestWorld();
			world.rule(ElnetixModGameRules.ORIBREAK, oribreak);
			world.spawn(ElnetixModEntities.RUSHORIWORM, 0, 64, 0);
			// Two stones the worm reaches, and one at 2,64,0 that it must leave.
			world.set(-2, 64, -2, Blocks.f_50069_);
			world.set(1, 65, 1, Blocks.f_50069_);
			world.set(2, 64, 0, Blocks.f_50069_);
			world.server.tick(1);
			assertEquals(oribreak ? Blocks.f_50016_ : Blocks.f_50069_, world.block(-2, 64, -2));
			assertEquals(oribreak ? Blocks.f_50016_ : Blocks.f_50069_, world.block(1, 65, 1));
			assertEquals(Blocks.f_50069_, world.block(2, 64, 0));
			// One item drop per broken stone, so 2 with ORIBREAK on and none with it off.
			assertEquals(oribreak ? 2 : 0, world.level.entities.stream().filter(e -> e instanceof ItemEntity).count());
		}
	}

	@Test
	void ori1750ClearsItsCubeAndWearsItselfOut() {
		Ori1750Entity ori = world.spawn(ElnetixModEntities.ORI_1750, 0, 64, 0);
		world.set(-2, 64, -1, Blocks.f_50069_);
		world.set(1, 67, 2, Blocks.f_50069_);
		world.set(0, 64, -2, Blocks.f_50069_);
		world.server.tick(1);
		assertEquals(Blocks.f_50016_, world.block(-2, 64, -1));
		assertEquals(Blocks.f_50016_, world.block(1, 67, 2));
		assertEquals(Blocks.f_50069_, world.block(0, 64, -2));
		// Its health falls from 20 to 19 on the first tick, then by 1 per tick, to 15 four ticks
		// later.
		assertEquals(19, ori.m_21223_());
		world.server.tick(4);
		assertEquals(15, ori.m_21223_());
	}
}
