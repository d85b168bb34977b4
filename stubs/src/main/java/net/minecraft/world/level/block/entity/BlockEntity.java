// Stand-in of Minecraft's BlockEntity (not the real class): the stand-in's blocks hold none.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
