// Stand-in of Minecraft's BlockState (not the real class): one state per block, no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	private BlockBehaviour.Properties properties() {
		return ((BlockBehaviour) block).properties;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60815_() {
		return properties().canOcclude;
	}

	public float m_60800_(LevelAccessor level, BlockPos pos) {
		return properties().destroyTime;
	}

	public boolean m_60823_() {
		return properties().isRandomlyTicking;
	}

	public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
		block.m_213898_(this, level, pos, random);
	}
}
