// Stand-in of Minecraft's RangedAttribute (not the real class): the range is not enforced here.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
		// Here min and max are dropped; the game throws when min exceeds max or the default lies
		// outside them.
		super(descriptionId, defaultValue);
	}
}
