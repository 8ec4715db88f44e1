// Stand-in for Minecraft's Stat (1.20.1, SRG names): one counted statistic (a type and a value).
package net.minecraft.stats;

public class Stat<T> {
	private final StatType<T> type;
	private final T value;

	Stat(StatType<T> type, T value) {
		this.type = type;
		this.value = value;
	}

	public String toString() { return type.name() + ":" + value; }
}
