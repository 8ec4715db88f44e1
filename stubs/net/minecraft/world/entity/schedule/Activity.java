// Stand-in for Minecraft's Activity (1.20.1, SRG names): the activities the code names.
package net.minecraft.world.entity.schedule;

public class Activity {
	public static final Activity f_37979_ = new Activity("core");
	public static final Activity f_37987_ = new Activity("hide");

	private final String name;

	public Activity(String name) { this.name = name; }

	@Override
	public String toString() { return name; }
}
