/*
 * Defines a Monster that stores String entries under ANIMATION and TEXTURE in f_19804_ and calls
 * Ppompeii1Procedure on each m_6075_ call with the level, three position values and itself.
 * Setters exist for both entries, but a getter only for the animation.
 */
package elnetix.entity;

import elnetix.procedures.Ppompeii1Procedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PompeiiEntity extends Monster {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PompeiiEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PompeiiEntity.class, EntityDataSerializers.f_135030_);
	public String animationprocedure = "empty";

	public PompeiiEntity(EntityType<PompeiiEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The inherited m_8097_ runs first. ANIMATION then starts as "undefined" and TEXTURE as
	 * "newpompeii", and setTexture replaces that texture value.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(ANIMATION, "undefined");
		f_19804_.m_135372_(TEXTURE, "newpompeii");
	}

	public String getSyncedAnimation() {
		return f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		f_19804_.m_135381_(ANIMATION, animation);
	}

	public void setTexture(String texture) {
		f_19804_.m_135381_(TEXTURE, texture);
	}

	/**
	 * The inherited m_6075_ work finishes before Ppompeii1Procedure runs, so the procedure sees
	 * this entity after that work.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		Ppompeii1Procedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}
}
