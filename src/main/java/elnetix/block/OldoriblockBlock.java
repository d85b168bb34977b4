/*
 * Block whose only own behaviour is the break hook: on m_5707_ it runs the default handling first,
 * then Ori_break_pathyProcedure.
 */
package elnetix.block;

import elnetix.procedures.Ori_break_pathyProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** An aged ori crystal: it no longer grows. */
public class OldoriblockBlock extends Block {
	public OldoriblockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(1f));
	}

	@Override
	public void m_5707_(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		super.m_5707_(world, pos, blockstate, entity);
		// The procedure receives the world, the position split into three ints, and the acting
		// player.
		Ori_break_pathyProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
