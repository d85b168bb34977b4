/*
 * Registers the two mod effects, ORISTOP and ORIBOOST, through one deferred register under the mod
 * id; each supplier creates its effect only when the mob effect registry event fires, and get
 * works only after that.
 */
package elnetix.init;

import elnetix.ElnetixMod;
import elnetix.potion.OriboostMobEffect;
import elnetix.potion.OristopMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElnetixModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, ElnetixMod.MODID);
	public static final RegistryObject<MobEffect> ORISTOP = REGISTRY.register("oristop", () -> new OristopMobEffect());
	public static final RegistryObject<MobEffect> ORIBOOST = REGISTRY.register("oriboost", () -> new OriboostMobEffect());
}
