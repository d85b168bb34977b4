/*
 * Checks two mod-wide behaviours: every animated mob type applies a requested animation on the
 * next server tick, and work queued with ElnetixMod.queueServerWork runs once, only when queued on
 * the server thread.
 */
package elnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import elnetix.entity.OriwormaEntity;
import elnetix.init.ElnetixModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Server;

class ElnetixModTest {
	private final TestWorld world = new TestWorld();
	private final Server server = world.server;

	@Test
	void everyAnimatedMobTakesItsAnimationOnTheNextTick() throws ReflectiveOperationException {
		// stone where Mephistosinger could teleport, so its own "movebegin" cannot come in between
		world.setTeleportTargets(Blocks.f_50069_);
		List<Entity> animated = new ArrayList<>();
		for (RegistryObject<EntityType<?>> type : ElnetixModEntities.REGISTRY.getEntries()) {
			// One mob of each registered type at the same spot; reflection lets one loop call
			// setAnimation on every class that declares it.
			Entity mob = type.get().m_262496_(server.overworld, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
			try {
				mob.getClass().getMethod("setAnimation", String.class).invoke(mob, "attack");
				animated.add(mob);
			} catch (NoSuchMethodException e) {
				// ORIFIRE and STONEMANSTONE are not animated
			}
		}
		// Spawned but never asked to animate, so its animationprocedure must still read empty
		// after the tick.
		OriwormaEntity leftAlone = ElnetixModEntities.ORIWORMA.get().m_262496_(server.overworld, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		server.tick(1);
		// The 59 registered types minus ORIFIRE and STONEMANSTONE.
		assertEquals(57, animated.size());
		for (Entity mob : animated) {
			assertEquals("attack", mob.getClass().getField("animationprocedure").get(mob), mob.getClass().getSimpleName());
			assertEquals("undefined", mob.getClass().getMethod("getSyncedAnimation").invoke(mob));
		}
		assertEquals("empty", leftAlone.animationprocedure);
	}

	@Test
	void queuedWorkRunsOnceOnTheTickItsCountReachesZero() {
		AtomicInteger runs = new AtomicInteger();
		server.run(() -> ElnetixMod.queueServerWork(3, runs::incrementAndGet));
		// only the server thread may queue work
		ElnetixMod.queueServerWork(1, runs::incrementAndGet);
		// With a count of 3, the third tick runs the task; the call from the test thread adds
		// nothing, so the total stays 1 through three more ticks.
		server.tick(2);
		assertEquals(0, runs.get());
		server.tick(1);
		assertEquals(1, runs.get());
		server.tick(3);
		assertEquals(1, runs.get());
	}
}
