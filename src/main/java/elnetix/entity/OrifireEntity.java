/*
 * Declares a plain Monster subclass whose constructor hands its entity type and level to Monster.
 */
package elnetix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class OrifireEntity extends Monster {
	public OrifireEntity(EntityType<OrifireEntity> type, Level world) {
		super(type, world);
	}
}
