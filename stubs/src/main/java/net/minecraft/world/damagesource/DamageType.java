// Stand-in of Minecraft's DamageType (not the real record): a damage type as its data file gives it.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, String scaling, float exhaustion) {
}
