package elnetix.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/** Given to Pompeii at each burst of its skill counter (see Ppompeii1Procedure). */
public class OriboostMobEffect extends MobEffect {
	public OriboostMobEffect() {
		// The int is the effect's colour; BENEFICIAL marks it as a buff.
		super(MobEffectCategory.BENEFICIAL, -39424);
	}
}
