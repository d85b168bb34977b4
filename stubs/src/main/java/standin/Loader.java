// Stand-in of what Forge's mod loader does for this mod (not the real loader): finds the @Mod class
// and the @Mod.EventBusSubscriber classes among the mod's classes by their annotations, registers the
// subscribers on their bus, constructs the mod, fills the deferred registers, posts the two attribute
// events and loads the damage types: the vanilla ones the mod names, then the mod's data files.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
	private static Loader loaded;
	public final RegistryAccess registryAccess = new RegistryAccess();

	// the registries are static, as in the game: the mod is loaded once a process
	public static synchronized Loader load() {
		try {
			if (loaded == null)
				loaded = new Loader();
			return loaded;
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("The mod did not load", e);
		}
	}

	private Loader() throws ReflectiveOperationException, IOException, URISyntaxException {
		ClassLoader classLoader = Loader.class.getClassLoader();
		Path root = Path.of(classLoader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (String name : modClassNames(root)) {
			Class<?> type = Class.forName(name, false, classLoader);
			if (type.isAnnotationPresent(Mod.class))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(name, true, classLoader));
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class in " + root);
		modClass.getConstructor().newInstance();
		modBus.post(new RegisterEvent());
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders = new HashMap<>();
		DefaultAttributes.SUPPLIERS.forEach((type, supplier) -> builders.put(type, new AttributeSupplier.Builder(supplier)));
		modBus.post(new EntityAttributeModificationEvent(builders));
		builders.forEach((type, builder) -> DefaultAttributes.SUPPLIERS.put(type, builder.m_22265_()));
		loadDamageTypes(root);
	}

	// the mod's classes, without the stand-in's that share its folder here
	private static List<String> modClassNames(Path root) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			// Any mod package whose path starts with net or standin is dropped too, unlike Forge's
			// scan of the mod.
			return files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class") && !p.startsWith("net") && !p.startsWith("standin"))
					.map(p -> p.replace(".class", "").replace(File.separatorChar, '.')).toList();
		}
	}

	private void loadDamageTypes(Path root) throws IOException {
		Registry<DamageType> damageTypes = registryAccess.m_175515_(Registries.f_268580_);
		// Only this vanilla damage type exists here; the game loads every vanilla one.
		damageTypes.register(DamageTypes.f_268631_, new DamageType("inFire", "when_caused_by_living_non_player", 0.1f));
		// Depth 3 reaches data, namespace, damage_type, file; files in deeper folders, which the
		// game reads, are missed.
		try (Stream<Path> files = Files.walk(root.resolve("data"), 3)) {
			for (Path file : files.filter(p -> p.getParent().endsWith("damage_type")).toList()) {
				JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
				ResourceLocation id = new ResourceLocation(file.getParent().getParent().getFileName().toString(), file.getFileName().toString().replace(".json", ""));
				damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, id), new DamageType(json.get("message_id").getAsString(), json.get("scaling").getAsString(), json.get("exhaustion").getAsFloat()));
			}
		}
	}
}
