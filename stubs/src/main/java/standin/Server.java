// Stand-in of the game's server (not Minecraft's): one overworld, worked on by one thread of
// SidedThreadGroups.SERVER. A tick posts ServerTickEvent START, ticks every entity, gives the
// random-ticking blocks their random ticks and posts ServerTickEvent END.
package standin;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class Server extends MinecraftServer {
	// as at the game's random tick speed of 3: 3 blocks of each 16x16x16 section a tick
	private static final int RANDOM_TICKS_PER_SECTION = 3;
	private final ExecutorService thread = Executors.newSingleThreadExecutor(work -> {
		Thread serverThread = new Thread(SidedThreadGroups.SERVER, work, "Server thread");
		serverThread.setDaemon(true);
		return serverThread;
	});
	private final RandomSource random = RandomSource.m_216327_();
	public final ServerLevel overworld;

	public Server(Loader loader) {
		this.overworld = new ServerLevel(loader.registryAccess);
	}

	// runs the work on the server thread, as the game does all it does to its world
	public void run(Runnable work) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
			work.run();
			return;
		}
		try {
			thread.submit(work).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException runtime)
				throw runtime;
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	public void tick(int ticks) {
		run(() -> {
			for (int i = 0; i < ticks; i++) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
				for (Entity entity : List.copyOf(overworld.entities))
					entity.m_8119_();
				for (BlockPos pos : List.copyOf(overworld.blocks.keySet())) {
					// Each block is drawn on its own at odds of 3 in 4096, so a full section gets
					// 3 random ticks only on average, and no block gets two in one tick.
					if (random.m_188503_(16 * 16 * 16) < RANDOM_TICKS_PER_SECTION)
						randomTick(pos);
				}
				MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			}
		});
	}

	public void randomTick(BlockPos pos) {
		run(() -> {
			BlockState state = overworld.m_8055_(pos);
			if (state.m_60823_())
				state.m_222972_(overworld, pos, random);
		});
	}
}
