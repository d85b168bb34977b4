/*
 * When the ORIBREAK game rule is on, clears a 3 by 3 column of blocks four high standing on the
 * given position, without drops; when the rule is off, nothing changes.
 */
package elnetix.procedures;

import elnetix.init.ElnetixModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class Summon_ori_breakblockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The rule is read from the level's data on each call, so changing it takes effect on the
		// next call.
		if (world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.ORIBREAK)) {
			// Each of the nine columns is cleared at four heights, y to y+3, for 36 blocks; e.g.
			// at (10, 64, 10) this clears X and Z 9 to 11 and Y 64 to 67.
			world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 2, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 3, z), false);
			// Side columns on the X axis, at x+1 and then x-1.
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 1, z), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 2, z), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 3, z), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 1, z), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 2, z), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 3, z), false);
			// Side columns on the Z axis, at z+1 and then z-1.
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 1, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 2, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 3, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 1, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 2, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 3, z - 1), false);
			// Corner columns, where both X and Z are offset by one.
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 1, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 2, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 3, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 1, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 2, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 3, z + 1), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 1, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 2, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x + 1, y + 3, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 1, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 2, z - 1), false);
			world.m_46961_(BlockPos.m_274561_(x - 1, y + 3, z - 1), false);
		}
	}
}
