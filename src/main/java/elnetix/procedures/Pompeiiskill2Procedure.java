package elnetix.procedures;

import elnetix.entity.PompeiiEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Pompeii's burst: called by Ppompeii1Procedure before its "skill" counter is reset.
 */
public class Pompeiiskill2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Needs skill at 100 or more, so this must run before the caller resets the counter to 0.
		if (entity.getPersistentData().m_128459_("skill") >= 100) {
			if (entity instanceof PompeiiEntity _datEntSetS)
				_datEntSetS.setAnimation("skill2");
		}
	}
}
