// Stand-in for Minecraft's HumanoidArm (1.20.1, SRG names).
package net.minecraft.world.entity;

public enum HumanoidArm {
	LEFT, RIGHT;

	public HumanoidArm m_20828_() { return this == LEFT ? RIGHT : LEFT; }
}
