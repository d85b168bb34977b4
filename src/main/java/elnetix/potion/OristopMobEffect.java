package elnetix.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/** Stops oripathy's delayed damage while active (see Oripathy1Procedure). */
public class OristopMobEffect extends MobEffect {
	public OristopMobEffect() {
		// The int is the effect's colour; BENEFICIAL marks it as a buff.
		super(MobEffectCategory.BENEFICIAL, -16711681);
	}
}
