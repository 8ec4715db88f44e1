/*
 * Defines a mob whose overridden m_6075_ runs the inherited body and then passes this entity to
 * VanatroughtFieldTentSpawnProcedure each time it is called. Both constructors end in one setup,
 * and clients learn of the mob through Forge's spawn message. The distance check answers false for
 * every distance.
 */
package net.mcreator.deliverantia.entity;

import net.mcreator.deliverantia.init.DeliverantiaModEntities;
import net.mcreator.deliverantia.procedures.VanatroughtFieldTentSpawnProcedure;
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
 * Vanatrought field tent. It has no AI, stays until it is destroyed, and each tick hands its guard
 * check to the spawn procedure, which calls out two knights once a player comes near.
 */
public class VanatroughtFieldTentEntity extends PathfinderMob {
	public VanatroughtFieldTentEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn message is not read; get() on the registry holder needs the entity type
		// registered first.
		this(DeliverantiaModEntities.VANATROUGHT_FIELD_TENT.get(), world);
	}

	public VanatroughtFieldTentEntity(EntityType<VanatroughtFieldTentEntity> type, Level world) {
		super(type, world);
		// Both constructors end here, so every instance gets the same settings whichever path made
		// it.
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
		return false;
	}

	@Override
	public void m_6075_() {
		// The inherited body runs before the procedure call. The procedure then receives the
		// values of four getters and this entity, on every call.
		super.m_6075_();
		VanatroughtFieldTentSpawnProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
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
