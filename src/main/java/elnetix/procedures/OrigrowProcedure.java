/*
 * Turns the block at the position into OLDORIBLOCK and places ORIBLOCKB or ORIBLOCK_CORE above it,
 * but only when both game rules are on and a player is near.
 */
package elnetix.procedures;

import elnetix.init.ElnetixModBlocks;
import elnetix.init.ElnetixModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OrigrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Needs both the growth and redstone rules and a player within the 20-block box.
		if (world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.ALLOWORIGROW) && world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.REDSTONEACTION)
				&& !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) {
			// This branch runs on a 70% draw, or whenever the block above passes the m_60815_
			// check, and it overwrites that block either way.
			if (!(Math.random() < 0.3) || world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()) {
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x, y, z), ElnetixModBlocks.OLDORIBLOCK.get().m_49966_(), 3);
			}
			// This is a fresh draw, and it reads the block above after the first branch may have
			// written ORIBLOCKB there. Both branches can therefore run in one call, with the core
			// possibly replacing the block just placed.
			if (Math.random() < 0.3 && !world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()) {
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ElnetixModBlocks.ORIBLOCK_CORE.get().m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x, y, z), ElnetixModBlocks.OLDORIBLOCK.get().m_49966_(), 3);
			}
		}
	}
}
