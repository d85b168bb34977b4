// Stand-in of Minecraft's Blocks (not the real class): the vanilla blocks the mod and the stand-in use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = ForgeRegistries.BLOCKS.register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final Block f_50069_ = ForgeRegistries.BLOCKS.register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.5f)));
	public static final Block f_49990_ = ForgeRegistries.BLOCKS.register("water", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60955_()));
	public static final Block f_49991_ = ForgeRegistries.BLOCKS.register("lava", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60955_()));
}
