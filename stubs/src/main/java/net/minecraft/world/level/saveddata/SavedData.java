// Stand-in of Minecraft's SavedData (not the real class): the stand-in saves nothing to disk.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/**
	 * Empty here; the game's version flags the data for saving.
	 */
	public void m_77762_() {
	}
}
