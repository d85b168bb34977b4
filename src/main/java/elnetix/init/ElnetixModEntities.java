/*
 * Declares every mob type of the mod and their default attributes. Each constant goes through
 * register, which queues a lazily built EntityType in REGISTRY under its id, all in the monster
 * spawn category. The class subscribes on the mod bus, so registerAttributes runs at attribute
 * creation, after the types exist. It walks REGISTRY's entries and gives each type one attribute
 * set: plain monster defaults for all but MEPHISTOSINGER, which gets its own. Tests walk the same
 * entries to spawn one mob of each type.
 */
package elnetix.init;

import elnetix.ElnetixMod;
import elnetix.entity.BeanscrabEntity;
import elnetix.entity.BeanseedlingEntity;
import elnetix.entity.BerryoriwormEntity;
import elnetix.entity.BigblackEntity;
import elnetix.entity.BigBOBEntity;
import elnetix.entity.BobcolossusEntity;
import elnetix.entity.BonetongsEntity;
import elnetix.entity.ChomperEntity;
import elnetix.entity.ClosebetaselfserviceeatingdeviceEntity;
import elnetix.entity.ConfusedfixhelperEntity;
import elnetix.entity.CounterattacktongsEntity;
import elnetix.entity.CrabEntity;
import elnetix.entity.DarkwateroriwormEntity;
import elnetix.entity.DarkwatertongsEntity;
import elnetix.entity.EvildustoriwormEntity;
import elnetix.entity.EvolutionnatureevolutionEntity;
import elnetix.entity.EvolutionnaturenewbornEntity;
import elnetix.entity.EvolutionnatureperfectEntity;
import elnetix.entity.ExplosionoriwormEntity;
import elnetix.entity.ExplosionoriwormbEntity;
import elnetix.entity.FluorescentlightoriwormEntity;
import elnetix.entity.FruitfulOriwormEntity;
import elnetix.entity.GluttonyfruitEntity;
import elnetix.entity.HotoriwormEntity;
import elnetix.entity.IceexplosionoriwormEntity;
import elnetix.entity.IceexplosionoriwormaEntity;
import elnetix.entity.ImaginationerodeEntity;
import elnetix.entity.LosewaycolossusEntity;
import elnetix.entity.MephistosingerEntity;
import elnetix.entity.MilanEntity;
import elnetix.entity.MutantGiantRockSpiderEntity;
import elnetix.entity.Ori1750Entity;
import elnetix.entity.OribeeEntity;
import elnetix.entity.OricreeperpigEntity;
import elnetix.entity.OridistEntity;
import elnetix.entity.OrifireEntity;
import elnetix.entity.OriginiutantEntity;
import elnetix.entity.OriginiutantExcrescenceEntity;
import elnetix.entity.OripignormalEntity;
import elnetix.entity.OripupptEntity;
import elnetix.entity.OrirevengerEntity;
import elnetix.entity.OrisakazisorcererEntity;
import elnetix.entity.OristonemanEntity;
import elnetix.entity.OriwormaEntity;
import elnetix.entity.OriwormbEntity;
import elnetix.entity.PompeiiEntity;
import elnetix.entity.RoamhouseEntity;
import elnetix.entity.RockcrabEntity;
import elnetix.entity.RushoriwormEntity;
import elnetix.entity.ShinypuluEntity;
import elnetix.entity.SimplefeedOriwormEntity;
import elnetix.entity.SouroriwormEntity;
import elnetix.entity.SouroriwormaEntity;
import elnetix.entity.StonemanstoneEntity;
import elnetix.entity.StonetonesEntity;
import elnetix.entity.TranslationbaseEntity;
import elnetix.entity.TranslationbasestonemanEntity;
import elnetix.entity.WorldremainsEntity;
import elnetix.entity.Worldremains2Entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElnetixModEntities {
	/**
	 * Holds one entry per constant below, 59 in all; RegistryObject.get on any of them throws
	 * until the entity type registry event has run.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ElnetixMod.MODID);
	/**
	 * The string is the registry path under the mod id, so it must stay unique and lowercase;
	 * changing it gives the type a new id, which entities saved under the old one no longer match.
	 */
	public static final RegistryObject<EntityType<BeanscrabEntity>> BEANSCRAB = register("beanscrab", BeanscrabEntity::new);
	public static final RegistryObject<EntityType<BeanseedlingEntity>> BEANSEEDLING = register("beanseedling", BeanseedlingEntity::new);
	public static final RegistryObject<EntityType<BerryoriwormEntity>> BERRYORIWORM = register("berryoriworm", BerryoriwormEntity::new);
	/**
	 * Ids use underscores where the constant does, as in big_bob; the constant's own name plays no
	 * part in registration.
	 */
	public static final RegistryObject<EntityType<BigBOBEntity>> BIG_BOB = register("big_bob", BigBOBEntity::new);
	public static final RegistryObject<EntityType<BigblackEntity>> BIGBLACK = register("bigblack", BigblackEntity::new);
	public static final RegistryObject<EntityType<BobcolossusEntity>> BOBCOLOSSUS = register("bobcolossus", BobcolossusEntity::new);
	public static final RegistryObject<EntityType<BonetongsEntity>> BONETONGS = register("bonetongs", BonetongsEntity::new);
	public static final RegistryObject<EntityType<ChomperEntity>> CHOMPER = register("chomper", ChomperEntity::new);
	public static final RegistryObject<EntityType<ClosebetaselfserviceeatingdeviceEntity>> CLOSEBETASELFSERVICEEATINGDEVICE = register("closebetaselfserviceeatingdevice", ClosebetaselfserviceeatingdeviceEntity::new);
	public static final RegistryObject<EntityType<ConfusedfixhelperEntity>> CONFUSEDFIXHELPER = register("confusedfixhelper", ConfusedfixhelperEntity::new);
	public static final RegistryObject<EntityType<CounterattacktongsEntity>> COUNTERATTACKTONGS = register("counterattacktongs", CounterattacktongsEntity::new);
	public static final RegistryObject<EntityType<CrabEntity>> CRAB = register("crab", CrabEntity::new);
	public static final RegistryObject<EntityType<DarkwateroriwormEntity>> DARKWATERORIWORM = register("darkwateroriworm", DarkwateroriwormEntity::new);
	public static final RegistryObject<EntityType<DarkwatertongsEntity>> DARKWATERTONGS = register("darkwatertongs", DarkwatertongsEntity::new);
	public static final RegistryObject<EntityType<EvildustoriwormEntity>> EVILDUSTORIWORM = register("evildustoriworm", EvildustoriwormEntity::new);
	public static final RegistryObject<EntityType<EvolutionnatureevolutionEntity>> EVOLUTIONNATUREEVOLUTION = register("evolutionnatureevolution", EvolutionnatureevolutionEntity::new);
	public static final RegistryObject<EntityType<EvolutionnaturenewbornEntity>> EVOLUTIONNATURENEWBORN = register("evolutionnaturenewborn", EvolutionnaturenewbornEntity::new);
	public static final RegistryObject<EntityType<EvolutionnatureperfectEntity>> EVOLUTIONNATUREPERFECT = register("evolutionnatureperfect", EvolutionnatureperfectEntity::new);
	public static final RegistryObject<EntityType<ExplosionoriwormEntity>> EXPLOSIONORIWORM = register("explosionoriworm", ExplosionoriwormEntity::new);
	public static final RegistryObject<EntityType<ExplosionoriwormbEntity>> EXPLOSIONORIWORMB = register("explosionoriwormb", ExplosionoriwormbEntity::new);
	public static final RegistryObject<EntityType<FluorescentlightoriwormEntity>> FLUORESCENTLIGHTORIWORM = register("fluorescentlightoriworm", FluorescentlightoriwormEntity::new);
	public static final RegistryObject<EntityType<FruitfulOriwormEntity>> FRUITFUL_ORIWORM = register("fruitful_oriworm", FruitfulOriwormEntity::new);
	public static final RegistryObject<EntityType<GluttonyfruitEntity>> GLUTTONYFRUIT = register("gluttonyfruit", GluttonyfruitEntity::new);
	public static final RegistryObject<EntityType<HotoriwormEntity>> HOTORIWORM = register("hotoriworm", HotoriwormEntity::new);
	public static final RegistryObject<EntityType<IceexplosionoriwormEntity>> ICEEXPLOSIONORIWORM = register("iceexplosionoriworm", IceexplosionoriwormEntity::new);
	public static final RegistryObject<EntityType<IceexplosionoriwormaEntity>> ICEEXPLOSIONORIWORMA = register("iceexplosionoriworma", IceexplosionoriwormaEntity::new);
	public static final RegistryObject<EntityType<ImaginationerodeEntity>> IMAGINATIONERODE = register("imaginationerode", ImaginationerodeEntity::new);
	/**
	 * SkillTest drives this type's two skills through the persistent counters cd and cd2.
	 */
	public static final RegistryObject<EntityType<LosewaycolossusEntity>> LOSEWAYCOLOSSUS = register("losewaycolossus", LosewaycolossusEntity::new);
	/**
	 * The only type left out of the shared monster attributes in registerAttributes; SkillTest
	 * expects a spawned one to have 400 max health.
	 */
	public static final RegistryObject<EntityType<MephistosingerEntity>> MEPHISTOSINGER = register("mephistosinger", MephistosingerEntity::new);
	public static final RegistryObject<EntityType<MilanEntity>> MILAN = register("milan", MilanEntity::new);
	public static final RegistryObject<EntityType<MutantGiantRockSpiderEntity>> MUTANT_GIANT_ROCK_SPIDER = register("mutant_giant_rock_spider", MutantGiantRockSpiderEntity::new);
	/**
	 * Summoned by MEPHISTOSINGER; SkillTest expects each one to land exactly five blocks from it
	 * on the horizontal plane.
	 */
	public static final RegistryObject<EntityType<Ori1750Entity>> ORI_1750 = register("ori_1750", Ori1750Entity::new);
	public static final RegistryObject<EntityType<OribeeEntity>> ORIBEE = register("oribee", OribeeEntity::new);
	public static final RegistryObject<EntityType<OricreeperpigEntity>> ORICREEPERPIG = register("oricreeperpig", OricreeperpigEntity::new);
	public static final RegistryObject<EntityType<OridistEntity>> ORIDIST = register("oridist", OridistEntity::new);
	public static final RegistryObject<EntityType<OriginiutantEntity>> ORIGINIUTANT = register("originiutant", OriginiutantEntity::new);
	/**
	 * SkillTest expects a nearby ORIGINIUTANT to buff this type only while ORIBREAK and
	 * REDSTONEACTION are on.
	 */
	public static final RegistryObject<EntityType<OriginiutantExcrescenceEntity>> ORIGINIUTANT_EXCRESCENCE = register("originiutant_excrescence", OriginiutantExcrescenceEntity::new);
	public static final RegistryObject<EntityType<OripignormalEntity>> ORIPIGNORMAL = register("oripignormal", OripignormalEntity::new);
	public static final RegistryObject<EntityType<OripupptEntity>> ORIPUPPT = register("oripuppt", OripupptEntity::new);
	public static final RegistryObject<EntityType<OrirevengerEntity>> ORIREVENGER = register("orirevenger", OrirevengerEntity::new);
	public static final RegistryObject<EntityType<OrisakazisorcererEntity>> ORISAKAZISORCERER = register("orisakazisorcerer", OrisakazisorcererEntity::new);
	public static final RegistryObject<EntityType<OristonemanEntity>> ORISTONEMAN = register("oristoneman", OristonemanEntity::new);
	public static final RegistryObject<EntityType<OriwormaEntity>> ORIWORMA = register("oriworma", OriwormaEntity::new);
	public static final RegistryObject<EntityType<OriwormbEntity>> ORIWORMB = register("oriwormb", OriwormbEntity::new);
	/**
	 * SkillTest expects its persistent skill counter to fire a burst at 100 and drop back to 0.
	 */
	public static final RegistryObject<EntityType<PompeiiEntity>> POMPEII = register("pompeii", PompeiiEntity::new);
	public static final RegistryObject<EntityType<RoamhouseEntity>> ROAMHOUSE = register("roamhouse", RoamhouseEntity::new);
	public static final RegistryObject<EntityType<RockcrabEntity>> ROCKCRAB = register("rockcrab", RockcrabEntity::new);
	/**
	 * SkillTest expects it to break nearby blocks, with drops, only while ORIBREAK is on.
	 */
	public static final RegistryObject<EntityType<RushoriwormEntity>> RUSHORIWORM = register("rushoriworm", RushoriwormEntity::new);
	public static final RegistryObject<EntityType<ShinypuluEntity>> SHINYPULU = register("shinypulu", ShinypuluEntity::new);
	public static final RegistryObject<EntityType<SimplefeedOriwormEntity>> SIMPLEFEED_ORIWORM = register("simplefeed_oriworm", SimplefeedOriwormEntity::new);
	public static final RegistryObject<EntityType<SouroriwormEntity>> SOURORIWORM = register("souroriworm", SouroriwormEntity::new);
	public static final RegistryObject<EntityType<SouroriwormaEntity>> SOURORIWORMA = register("souroriworma", SouroriwormaEntity::new);
	public static final RegistryObject<EntityType<StonetonesEntity>> STONETONES = register("stonetones", StonetonesEntity::new);
	public static final RegistryObject<EntityType<TranslationbaseEntity>> TRANSLATIONBASE = register("translationbase", TranslationbaseEntity::new);
	public static final RegistryObject<EntityType<TranslationbasestonemanEntity>> TRANSLATIONBASESTONEMAN = register("translationbasestoneman", TranslationbasestonemanEntity::new);
	public static final RegistryObject<EntityType<Worldremains2Entity>> WORLDREMAINS_2 = register("worldremains_2", Worldremains2Entity::new);
	public static final RegistryObject<EntityType<WorldremainsEntity>> WORLDREMAINS = register("worldremains", WorldremainsEntity::new);
	/**
	 * ORIFIRE and STONEMANSTONE are the two types whose classes have no setAnimation method;
	 * ElnetixModTest expects the other 57 to have one.
	 */
	public static final RegistryObject<EntityType<OrifireEntity>> ORIFIRE = register("orifire", OrifireEntity::new);
	/**
	 * Spawned in waves of 12 by LOSEWAYCOLOSSUS in SkillTest; like every entry except
	 * MEPHISTOSINGER it receives the plain monster attributes.
	 */
	public static final RegistryObject<EntityType<StonemanstoneEntity>> STONEMANSTONE = register("stonemanstone", StonemanstoneEntity::new);

	/**
	 * Shared factory for all constants: the lambda defers building the type until registration,
	 * and the same registryname is given both to the register call and to the builder's final
	 * build call, so the two stay in step.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.EntityFactory<T> factory) {
		// No size, tracking range or other builder setting is chosen here, so every type takes the
		// builder's defaults for them.
		return REGISTRY.register(registryname, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20712_(registryname));
	}

	// Every type is a monster; Mephistosinger has its own attributes
	@SuppressWarnings("unchecked")
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// getEntries covers every constant above, so a type added through register gets monster
		// defaults without any change to this method.
		for (RegistryObject<EntityType<?>> entry : REGISTRY.getEntries()) {
			// Each registered type is a single instance, so identity comparison finds the boss;
			// skipping it here leaves exactly one put per type. The unchecked cast is needed
			// because entries are typed EntityType<?> while put takes living-entity types.
			if (entry.get() != MEPHISTOSINGER.get())
				event.put((EntityType<? extends LivingEntity>) entry.get(), Monster.m_33035_().m_22265_());
		}
		// Put last with the boss's own builder, whose max health SkillTest reads back as 400, in
		// place of the plain monster set.
		event.put(MEPHISTOSINGER.get(), MephistosingerEntity.createAttributes().m_22265_());
	}
}
