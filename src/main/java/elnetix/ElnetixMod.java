/*
 * Mod entry point. Its constructor attaches five registries to the mod event bus, and it keeps a
 * delayed-task queue that queueServerWork fills and tick drains once per server tick.
 */
package elnetix;

import elnetix.init.ElnetixModAttributes;
import elnetix.init.ElnetixModBlocks;
import elnetix.init.ElnetixModEntities;
import elnetix.init.ElnetixModMobEffects;
import elnetix.init.ElnetixModParticleTypes;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

@Mod("elnetix")
public class ElnetixMod {
	public static final String MODID = "elnetix";

	public ElnetixMod() {
		// Lets the tick handler below receive server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ElnetixModBlocks.REGISTRY.register(bus);
		ElnetixModEntities.REGISTRY.register(bus);
		ElnetixModMobEffects.REGISTRY.register(bus);
		ElnetixModParticleTypes.REGISTRY.register(bus);
		ElnetixModAttributes.ATTRIBUTES.register(bus);
	}

	/**
	 * Entries pair a task with its remaining ticks, and tick lowers that count in place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	// Work is only kept when queued on the server thread; it runs on the server tick its count reaches 0
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// Example: a task queued with 3 reads 2, 1, then 0, and runs at the third tick
				// end. A start of 0 or less passes 0 without matching, so that task is never run.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Tasks run only after the whole counting pass, and are then removed.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
