// The start of the stand-in host (not Minecraft): loads the mod, builds a small world, runs the
// number of server ticks given (200 by default) and prints every entity and the count of each block.
package standin;

import elnetix.init.ElnetixModAttributes;
import elnetix.init.ElnetixModBlocks;
import elnetix.init.ElnetixModEntities;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static void main(String[] args) {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
		Server server = new Server(Loader.load());
		ServerLevel level = server.overworld;
		server.run(() -> {
			for (int x = -24; x <= 24; x++) {
				for (int z = -24; z <= 24; z++)
					level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
			}
			ServerPlayer player = new ServerPlayer(level);
			player.m_6034_(0.5, 64, 0.5);
			level.m_7967_(player);
			level.m_7731_(new BlockPos(2, 64, 2), ElnetixModBlocks.ORIBLOCKB.get().m_49966_(), 3);
			level.m_7731_(new BlockPos(-2, 64, -2), ElnetixModBlocks.ORIBLOCK_CORE.get().m_49966_(), 3);
			spawn(level, ElnetixModEntities.MEPHISTOSINGER.get(), 15, 15);
			spawn(level, ElnetixModEntities.POMPEII.get(), -20, 20);
			spawn(level, ElnetixModEntities.LOSEWAYCOLOSSUS.get(), 15, -15);
			spawn(level, ElnetixModEntities.ORIGINIUTANT.get(), -15, -15);
			spawn(level, ElnetixModEntities.RUSHORIWORM.get(), 8, 0);
			spawn(level, ElnetixModEntities.ORI_1750.get(), -8, 0);
		});
		server.tick(ticks);
		server.run(() -> {
			System.out.println("After " + ticks + " ticks, " + level.entities.size() + " entities:");
			for (Entity entity : level.entities)
				System.out.println(describe(entity));
			Map<String, Long> counts = level.blocks.values().stream().collect(Collectors.groupingBy(state -> String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())), TreeMap::new, Collectors.counting()));
			System.out.println("Blocks: " + counts);
		});
	}

	private static void spawn(ServerLevel level, EntityType<?> type, int x, int z) {
		type.m_262496_(level, new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	private static String describe(Entity entity) {
		String line = String.format("%s at (%.1f, %.1f, %.1f)", ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		if (entity instanceof LivingEntity living) {
			String effects = living.m_21220_().stream().map(effect -> ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " " + effect.m_19557_()).collect(Collectors.joining(", ", "[", "]"));
			line += String.format(" health %.1f effects %s orillness %.1f", living.m_21223_(), effects, living.m_21051_(ElnetixModAttributes.ORILLNESS.get()).m_22135_());
		}
		try {
			line += " animation " + entity.getClass().getField("animationprocedure").get(entity);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			// not an animated entity
		}
		return line;
	}
}
