// Stand-in of Minecraft's MobCategory (not the real enum).
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER
}
