/*
 * Places ORIBLOCKB and ORIBLOCK_CORE blocks around a position, then rolls several separate chances
 * to summon mobs there. Block growth needs the ALLOWORIGROW game rule plus either a player inside
 * the box around the point or the REDSTONEACTION rule. The spawning rolls after it run whatever
 * the rules say. Each Math.random() call is a fresh draw, so branches that look exclusive can both
 * fire or both be skipped. Block writes only touch positions whose current state fails the
 * m_60815_ check, and spawns need a ServerLevel.
 */
package elnetix.procedures;

import elnetix.init.ElnetixModBlocks;
import elnetix.init.ElnetixModEntities;
import elnetix.init.ElnetixModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Origrow2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Precedence makes this ALLOWORIGROW && (player in box || REDSTONEACTION). AABB.ofSize
		// takes full widths, so the box reaches 10 blocks each way from the centre.
		if (world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.ALLOWORIGROW) && !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()
				|| world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.ALLOWORIGROW) && world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.REDSTONEACTION)) {
			// On an 80% draw this grows two five-block columns at the diagonal offsets (+1,+1) and
			// (-1,-1), running from y+1 down to y-3.
			if (Math.random() >= 0.2) {
				// Flag 3 on each setBlock notifies neighbours and sends the change to clients.
				if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + 1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + 1, y + 0, z + 1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + -1, z + 1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + 1, y + -1, z + 1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + -2, z + 1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + 1, y + -2, z + 1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + -3, z + 1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + 1, y + -3, z + 1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + -1, y + 1, z + -1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + -1, y + 1, z + -1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + -1, y + 0, z + -1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + -1, y + 0, z + -1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + -1, y - 1, z + -1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + -1, y - 1, z + -1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + -1, y - 2, z + -1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + -1, y - 2, z + -1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + -1, y - 3, z + -1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + -1, y - 3, z + -1), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
			}
			// This is a separate draw. Both branches run with chance 0.8×0.2 = 16%, and neither
			// runs with 0.2×0.8 = 16%. It puts ORIBLOCK_CORE on the four diagonal corners at y+1.
			// (x+1,y+1,z+1) may already hold ORIBLOCKB from the branch above, so whether the core
			// replaces it depends on that block's state.
			if (Math.random() < 0.2) {
				if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + 1), ElnetixModBlocks.ORIBLOCK_CORE.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + -1, y + 1, z - 1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + -1, y + 1, z - 1), ElnetixModBlocks.ORIBLOCK_CORE.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + -1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + -1), ElnetixModBlocks.ORIBLOCK_CORE.get().m_49966_(), 3);
				if (!world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z + 1), ElnetixModBlocks.ORIBLOCK_CORE.get().m_49966_(), 3);
			}
		}
		// Spawning sits outside the rule check, so it runs even when growth is disabled. nextInt
		// is inclusive at both ends, so values 1–4 of 1–10 give 40%. Per call that is about 4%
		// ORIGINIUTANT and 6% ORIPUPPT.
		if (Math.random() < 0.1) {
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) < 5) {
				if (world instanceof ServerLevel _level) {
					// The spawn lands in the block containing (x,y,z). The returned entity may be
					// null, hence the check before its motion is zeroed.
					Entity entityToSpawn = ElnetixModEntities.ORIGINIUTANT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			} else {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ElnetixModEntities.ORIPUPPT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
		// A separate 20% chance for TRANSLATIONBASE, which can coincide with the spawn above.
		if (Math.random() > 0.8) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ElnetixModEntities.TRANSLATIONBASE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		}
		// These are two separate draws, so the chance is 0.9 × 0.2 = 18%, not 10%.
		if (Math.random() > 0.1 && Math.random() < 0.2) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ElnetixModEntities.MUTANT_GIANT_ROCK_SPIDER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		}
	}
}
