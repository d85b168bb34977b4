/*
 * Reports the ORISUMMONLIMIT game rule: true when on, false when off.
 */
package elnetix.procedures;

import elnetix.init.ElnetixModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class OrilimitProcedure {
	public static boolean execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(ElnetixModGameRules.ORISUMMONLIMIT)) {
			return false;
		}
		return true;
	}
}
