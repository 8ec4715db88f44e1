// Stand-in for Minecraft's DamageSource (1.20.1, SRG names): a damage type holder with direct and causing entities.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable private final Entity causingEntity;
	@Nullable private final Entity directEntity;
	@Nullable private final Vec3 damageSourcePosition;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.damageSourcePosition = position;
	}


	/** getEntity: the one that caused the damage */
	@Nullable public Entity m_7639_() { return causingEntity; }
	/** getDirectEntity */
	@Nullable public Entity m_7640_() { return directEntity; }
	/** getSourcePosition */
	@Nullable public Vec3 m_7270_() {
		if (damageSourcePosition != null) return damageSourcePosition;
		return directEntity != null ? directEntity.m_20182_() : null;
	}
	/** isIndirect */
	public boolean m_269014_() { return causingEntity != directEntity; }
	/** getMsgId */
	public String m_19385_() { return type.m_203334_().f_268677_(); }
	/** is(ResourceKey) */
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
	/** is(TagKey) */
	public boolean m_269533_(TagKey<DamageType> tag) { return type.m_203656_(tag); }

	@Override
	public String toString() { return "DamageSource (" + m_19385_() + ")"; }
}
