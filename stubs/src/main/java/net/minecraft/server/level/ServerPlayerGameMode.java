// Stand-in of Minecraft's ServerPlayerGameMode (not the real class): a player breaking a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	// the block hears of the player first, then it is removed
	public boolean m_9280_(BlockPos pos) {
		// Unlike Minecraft, no break event or drops here.
		BlockState state = player.m_9236_().m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			return false;
		state.m_60734_().m_5707_(player.m_9236_(), pos, state, player);
		return player.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}
}
