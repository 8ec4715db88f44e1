// Stand-in for Minecraft's Mirror (1.20.1, SRG names).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;
	public Direction m_54848_(Direction d) {
		if (this == FRONT_BACK && d.m_122434_() == Direction.Axis.X) return d.m_122424_();
		if (this == LEFT_RIGHT && d.m_122434_() == Direction.Axis.Z) return d.m_122424_();
		return d;
	}
	/** getRotation: the turn that mirroring gives a thing facing d. */
	public Rotation m_54846_(Direction d) { return m_54848_(d) != d ? Rotation.CLOCKWISE_180 : Rotation.NONE; }
}
