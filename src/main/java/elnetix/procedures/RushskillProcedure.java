/*
 * Breaks a small box of blocks around a point, but only while the ORIBREAK game rule is on.
 */
package elnetix.procedures;

import elnetix.init.ElnetixModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class RushskillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.ORIBREAK)) {
			sx = -2;
			// Covers x offsets -2 to 1, y offsets 0 to 1 and z offsets -2 to 1, which is 4 × 2 × 4
			// = 32 positions.
			for (int index0 = 0; index0 < 4; index0++) {
				sy = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					sz = -2;
					for (int index2 = 0; index2 < 4; index2++) {
						// Skips any block whose value here is zero or below, so those positions
						// stay as they are.
						if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) > 0) {
							{
								BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, z + sz);
								// Drops are made from the block state read before the removal on
								// the next line, so the order matters.
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + sx, y + sy, z + sz), null);
								world.m_46961_(_pos, false);
							}
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
		}
	}
}
