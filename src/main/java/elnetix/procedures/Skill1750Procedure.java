/*
 * Clears a 4 × 4 × 4 box of blocks around a point and then deals 1 damage of the elnetix:oridamage
 * type to the given entity.
 */
package elnetix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class Skill1750Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any blocks are broken.
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		sx = -2;
		for (int index0 = 0; index0 < 4; index0++) {
			sy = 0;
			for (int index1 = 0; index1 < 4; index1++) {
				sz = -2;
				for (int index2 = 0; index2 < 4; index2++) {
					// The increment comes before use, so z offsets run -1 to 2 rather than -2 to
					// 1; x runs -2 to 1 and y 0 to 3, which gives 64 positions with no check on
					// what each block is.
					sz = sz + 1;
					{
						BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, sz + z);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + sx, y + sy, sz + z), null);
						world.m_46961_(_pos, false);
					}
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		// The damage type is looked up by its key each time the method runs.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("elnetix:oridamage")))), 1);
	}
}
