// Stand-in of Minecraft's Entity (not the real class): position, motion, rotation, synced and
// persistent data in an in-memory level; no physics, no network.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Minecraft defines the base entity values, such as flags and air supply, before this
		// call; here the data starts empty.
		m_8097_();
	}

	protected abstract void m_8097_();

	public void m_8119_() {
		m_6075_();
	}

	public void m_6075_() {
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/**
	 * Only the fields change; Minecraft's setPos also moves the bounding box and the cached block
	 * and chunk position.
	 */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	// entities do not turn in the stand-in: rotation 0 faces +z
	public float m_146908_() {
		return 0;
	}

	public float m_146909_() {
		return 0;
	}

	public double m_20238_(Vec3 point) {
		double dx = x - point.f_82479_, dy = y - point.f_82480_, dz = z - point.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 m_20154_() {
		return new Vec3(0, 0, 1);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20334_(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public void m_5997_(double x, double y, double z) {
		m_20334_(deltaMovement.f_82479_ + x, deltaMovement.f_82480_ + y, deltaMovement.f_82481_ + z);
	}

	// the stand-in does not simulate fire
	public void m_20254_(int seconds) {
	}

	public boolean m_20072_() {
		return level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49990_;
	}

	public boolean m_20077_() {
		return level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49991_;
	}
}
