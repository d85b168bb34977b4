/*
 * Registers three RangedAttributes through a DeferredRegister under ElnetixMod.MODID, then
 * attaches them to entity types when EntityAttributeModificationEvent fires on the mod bus. The
 * RegistryObject fields resolve only after ATTRIBUTES has been registered, so addAttributes
 * depends on that registration happening first.
 */
package elnetix.init;

import elnetix.ElnetixMod;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Oripathy attributes: ORILLNESS is the illness, ORILLNESSPROTECT divides and ORICOMPLETELYPROTECT
 * multiplies the exposure, so both default to 1. Every entity type gets all three, players included.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElnetixModAttributes {
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, ElnetixMod.MODID);
	/**
	 * Each RangedAttribute gets a translation key built from MODID, a default, and then a minimum
	 * and maximum. ORILLNESS defaults to 0, and values of all three attributes are kept within
	 * 0..1024.
	 */
	public static final RegistryObject<Attribute> ORILLNESS = ATTRIBUTES.register("orillness", () -> (new RangedAttribute("attribute." + ElnetixMod.MODID + ".orillness", 0, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> ORILLNESSPROTECT = ATTRIBUTES.register("orillnessprotect", () -> (new RangedAttribute("attribute." + ElnetixMod.MODID + ".orillnessprotect", 1, 0, 1024)).m_22084_(true));
	public static final RegistryObject<Attribute> ORICOMPLETELYPROTECT = ATTRIBUTES.register("oricompletelyprotect", () -> (new RangedAttribute("attribute." + ElnetixMod.MODID + ".oricompletelyprotect", 1, 0, 1024)).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Only types returned by event.getTypes() get these attributes, and each of them receives
		// all three.
		event.getTypes().forEach(entity -> {
			event.add(entity, ORILLNESS.get());
			event.add(entity, ORILLNESSPROTECT.get());
			event.add(entity, ORICOMPLETELYPROTECT.get());
		});
	}
}
