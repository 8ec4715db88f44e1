/*
 * Defines a mob with fixed settings whose two constructors share one setup. Clients learn of it
 * through Forge's spawn message, and the distance check answers false for every distance.
 * createAttributes adds three fixed values to the base mob builder.
 */
package net.mcreator.deliverantia.entity;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Second deployable Vanatrought tent. It has no AI and stays until it is destroyed.
 */
public class VanatroughtDeployable2Entity extends PathfinderMob {
	public VanatroughtDeployable2Entity(PlayMessages.SpawnEntity packet, Level world) {
		// Nothing is read from the spawn message. get() on the registry holder needs the entity
		// type to be registered first.
		this(DeliverantiaModEntities.VANATROUGHT_DEPLOYABLE_2.get(), world);
	}

	public VanatroughtDeployable2Entity(EntityType<VanatroughtDeployable2Entity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// The answer is false whatever distanceToClosestPlayer holds, so near and far players give
		// the same result.
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
