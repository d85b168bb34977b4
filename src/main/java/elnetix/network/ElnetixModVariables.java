/*
 * Keeps the map-wide Orillness value: get finds or creates it in a server level's data storage,
 * load and the save override move it to and from a tag, and syncData only marks it for saving.
 */
package elnetix.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class ElnetixModVariables {
	/** Variables kept for the whole map, in the server level's saved data. */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "elnetix_mapvars";
		public double Orillness = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.Orillness = tag.m_128459_("Orillness");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("Orillness", Orillness);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Off the server, callers share one never-saved default instance, so client reads see
			// 0.
			return clientSide;
		}
	}
}
