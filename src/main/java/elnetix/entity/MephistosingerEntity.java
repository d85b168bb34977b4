/*
 * Defines a Monster that stores two String entries, ANIMATION and TEXTURE, through f_19804_ and
 * runs Mmephistoskill2Procedure on each m_6075_ call. The setters change those entries, and only
 * the animation has a getter. createAttributes builds this entity's attribute set.
 */
package elnetix.entity;

import elnetix.procedures.Mmephistoskill2Procedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MephistosingerEntity extends Monster {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MephistosingerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MephistosingerEntity.class, EntityDataSerializers.f_135030_);
	public String animationprocedure = "empty";

	public MephistosingerEntity(EntityType<MephistosingerEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The inherited m_8097_ runs first so its entries are still set up. ANIMATION then starts as
	 * "undefined" and TEXTURE as "mephistosinger" until a setter replaces them.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(ANIMATION, "undefined");
		f_19804_.m_135372_(TEXTURE, "mephistosinger");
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
	 * Does the inherited m_6075_ work first, then passes the level, three position values and this
	 * entity to the procedure.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		Mmephistoskill2Procedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	// Enough health for the shield (200..300) and fight (<200) phases, and an attack speed to change
	public static AttributeSupplier.Builder createAttributes() {
		// Attributes.f_22276_ gets a base of 400, and Attributes.f_22283_ is added without a
		// value.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 400).m_22266_(Attributes.f_22283_);
	}
}
