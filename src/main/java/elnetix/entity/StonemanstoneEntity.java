/*
 * Declares a plain Monster subclass whose constructor only forwards its entity type and level to
 * Monster.
 */
package elnetix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class StonemanstoneEntity extends Monster {
	public StonemanstoneEntity(EntityType<StonemanstoneEntity> type, Level world) {
		super(type, world);
	}
}
