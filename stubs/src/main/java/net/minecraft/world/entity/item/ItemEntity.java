// Stand-in of Minecraft's ItemEntity (not the real class): a dropped block, with no item behind it.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public ItemEntity(Level level, double x, double y, double z) {
		super(EntityType.f_20461_, level);
		m_6034_(x, y, z);
	}

	/**
	 * Defines no synced data; the game's version registers the item stack.
	 */
	@Override
	protected void m_8097_() {
	}
}
