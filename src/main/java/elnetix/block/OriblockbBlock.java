/*
 * Block whose m_213898_ callback runs OrigrowProcedure on the server world at the block's own
 * coordinates. Its m_5707_ callback runs the break procedure it shares with the other ori blocks.
 * Both callbacks run the default handling first.
 */
package elnetix.block;

import elnetix.procedures.Ori_break_pathyProcedure;
import elnetix.procedures.OrigrowProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A growing ori crystal: not occluding, so growth may replace it. */
public class OriblockbBlock extends Block {
	public OriblockbBlock() {
		// Same property chain as the core block, so the two blocks differ only in which growth
		// procedure they run.
		super(BlockBehaviour.Properties.m_284310_().m_60978_(1f).m_60977_().m_60955_());
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		// Only the world and the position reach the procedure.
		OrigrowProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_5707_(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		super.m_5707_(world, pos, blockstate, entity);
		Ori_break_pathyProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
