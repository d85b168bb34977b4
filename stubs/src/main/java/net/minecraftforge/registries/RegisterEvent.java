// Stand-in of Forge's RegisterEvent (not the real class): posted once on the mod bus, when every
// deferred register creates its objects.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
