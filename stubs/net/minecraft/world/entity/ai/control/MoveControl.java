// Stand-in for Minecraft's MoveControl (1.20.1, SRG names): turns the mob toward the wanted position and sets its walking speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	public enum Operation { WAIT, MOVE_TO, STRAFE }

	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected float f_24979_, f_24980_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) { this.f_24974_ = mob; }

	public void m_6849_(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		f_24981_ = Operation.MOVE_TO;
	}

	public void m_8126_() {
		float speed = (float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_));
		if (f_24981_ == Operation.STRAFE) {
			f_24981_ = Operation.WAIT;
			f_24974_.m_7910_(speed);
			f_24974_.f_20902_ = f_24979_;
			f_24974_.f_20900_ = f_24980_;
		} else if (f_24981_ == Operation.MOVE_TO) {
			f_24981_ = Operation.WAIT;
			double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
			// Only horizontal distance counts here and the mob never jumps, unlike Minecraft,
			// which jumps toward higher targets.
			if (dx * dx + dz * dz < 2.5E-7D) {
				f_24974_.f_20902_ = 0.0F;
				return;
			}
			float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
			f_24974_.m_5618_(f_24974_.m_146908_());
			f_24974_.m_7910_(speed);
			f_24974_.f_20902_ = speed;
			f_24974_.f_20900_ = 0.0F;
		} else {
			f_24974_.f_20902_ = 0.0F;
			f_24974_.f_20900_ = 0.0F;
		}
	}

	/** rotlerp */
	protected float m_24991_(float from, float to, float max) {
		float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		d = Math.max(-max, Math.min(max, d));
		return from + d;
	}
}
