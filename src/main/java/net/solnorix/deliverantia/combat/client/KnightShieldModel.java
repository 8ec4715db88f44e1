/*
 * Client model that recomputes arm poses each frame from the held items and the current use state.
 * The poses are then mapped onto the right or left arm by main-arm side. The bash swing reads a
 * start time from the entity's persistent data and is layered on top of the parent's rotations.
 */
package net.solnorix.deliverantia.combat.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.UseAnim;

/** Poses the arms for held items and blocking, and swings the off-hand arm during a shield bash. */
public final class KnightShieldModel<T extends LivingEntity> extends HumanoidModel<T> {
	public KnightShieldModel(ModelPart root) {
		super(root);
	}

	@Override
	public void m_6839_(T entity, float walk, float speed, float partialTick) {
		super.m_6839_(entity, walk, speed, partialTick);
		ArmPose main = entity.m_21205_().m_41619_() ? ArmPose.EMPTY : ArmPose.ITEM;
		ArmPose off = entity.m_21206_().m_41619_() ? ArmPose.EMPTY : ArmPose.ITEM;

		// Only a blocking use animation overrides the pose, and only on the hand actually in use.
		if (entity.m_6117_() && entity.m_21211_().m_41780_() == UseAnim.BLOCK) {
			if (entity.m_7655_() == InteractionHand.MAIN_HAND)
				main = ArmPose.BLOCK;
			else
				off = ArmPose.BLOCK;
		}
		// Poses are worked out per hand, but the model stores them per arm, so a left-handed
		// entity swaps them.
		if (entity.m_5737_() == HumanoidArm.RIGHT) {
			this.f_102816_ = main;
			this.f_102815_ = off;
		} else {
			this.f_102816_ = off;
			this.f_102815_ = main;
		}
	}

	@Override
	public void m_6973_(T entity, float walk, float speed, float age, float yaw, float pitch) {
		super.m_6973_(entity, walk, speed, age, yaw, pitch);
		if (!entity.getPersistentData().m_128441_("BashAnimationStart"))
			return;

		// t is the number of ticks since the stored start, measured against age. Outside 0 to 16
		// the normal pose stands.
		float t = age - entity.getPersistentData().m_128451_("BashAnimationStart");
		if (t < 0 || t > 16)
			return;

		// The pulse stays 0 for the first 4 ticks, then rises and falls as a half sine over 12
		// ticks. It peaks at t = 10, where the arm pitches by 0.55 rad and yaws by 0.25 rad, the
		// sign set by side.
		float pulse = (float) Math.sin(Math.PI * Math.max(0, t - 4) / 12.0);
		ModelPart arm = entity.m_5737_() == HumanoidArm.RIGHT ? this.f_102812_ : this.f_102811_;
		arm.f_104203_ -= 0.55F * pulse;
		arm.f_104204_ += (entity.m_5737_() == HumanoidArm.RIGHT ? -0.25F : 0.25F) * pulse;
	}
}
