// Stand-in of Minecraft's MobEffects (not the real class): the vanilla effects the mod uses.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19597_ = ForgeRegistries.MOB_EFFECTS.register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 0));
	public static final MobEffect f_19600_ = ForgeRegistries.MOB_EFFECTS.register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 0));
	public static final MobEffect f_19606_ = ForgeRegistries.MOB_EFFECTS.register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 0));
	public static final MobEffect f_19614_ = ForgeRegistries.MOB_EFFECTS.register("poison", new MobEffect(MobEffectCategory.HARMFUL, 0));
}
