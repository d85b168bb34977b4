/*
 * Registers three blocks through one deferred register under the mod id; each supplier builds its
 * block only when the registry fires.
 */
package elnetix.init;

import elnetix.ElnetixMod;
import elnetix.block.OldoriblockBlock;
import elnetix.block.OriblockCoreBlock;
import elnetix.block.OriblockbBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElnetixModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, ElnetixMod.MODID);
	/**
	 * A random tick turns this block into OLDORIBLOCK, per OriTest, and places this block or
	 * ORIBLOCK_CORE above it.
	 */
	public static final RegistryObject<Block> ORIBLOCKB = REGISTRY.register("oriblockb", () -> new OriblockbBlock());
	public static final RegistryObject<Block> OLDORIBLOCK = REGISTRY.register("oldoriblock", () -> new OldoriblockBlock());
	public static final RegistryObject<Block> ORIBLOCK_CORE = REGISTRY.register("oriblock_core", () -> new OriblockCoreBlock());
}
