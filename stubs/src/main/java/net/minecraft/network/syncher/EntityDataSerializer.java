// Stand-in of Minecraft's EntityDataSerializer (not the real interface): the kind of a synced value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
