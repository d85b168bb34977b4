// Stand-in of Minecraft's Attribute (not the real class).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return defaultValue;
	}

	// there is no client to sync to in the stand-in
	public Attribute m_22084_(boolean syncable) {
		return this;
	}
}
