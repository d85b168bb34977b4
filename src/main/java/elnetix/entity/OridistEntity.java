/*
 * Declares a Monster carrying a String entry under ANIMATION in f_19804_, read with
 * getSyncedAnimation and written with setAnimation.
 */
package elnetix.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class OridistEntity extends Monster {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(OridistEntity.class, EntityDataSerializers.f_135030_);
	public String animationprocedure = "empty";

	public OridistEntity(EntityType<OridistEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The superclass's m_8097_ runs first, then ANIMATION is seeded with "undefined".
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(ANIMATION, "undefined");
	}

	public String getSyncedAnimation() {
		return f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Stores the given string as the new ANIMATION value, unchecked.
	 */
	public void setAnimation(String animation) {
		f_19804_.m_135381_(ANIMATION, animation);
	}
}
