package elnetix.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's boolean game rules, all on by default. A subscriber class, so the loader initialises it
 * and the rules are registered before any level is made.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElnetixModGameRules {
	/**
	 * The string is the rule's name in commands and level data; renaming it loses any value
	 * already stored.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> ORIBREAK = GameRules.m_46189_("oribreak", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> ALLOWORIGROW = GameRules.m_46189_("alloworigrow", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> REDSTONEACTION = GameRules.m_46189_("redstoneaction", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Read per level through OrilimitProcedure, so a change applies without restart.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> ORISUMMONLIMIT = GameRules.m_46189_("orisummonlimit", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
