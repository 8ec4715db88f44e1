// Stand-in for Minecraft's EntitySelector (1.20.1, SRG names): finds the single entity a selector names.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
	private final String selector;

	public EntitySelector(String selector) { this.selector = selector; }

	public Entity m_121139_(CommandSourceStack source) throws CommandSyntaxException {
		List<Entity> found = new ArrayList<>();
		Vec3 origin = source.m_81371_();
		if (selector.equals("@s")) {
			if (source.m_81373_() != null) found.add(source.m_81373_());
		} else if (selector.startsWith("@")) {
			String kind = selector.substring(0, 2);
			String options = selector.length() > 3 && selector.charAt(2) == '[' ? selector.substring(3, selector.length() - 1) : "";
			ResourceLocation type = null;
			// Only the type= option is honoured, and @r acts like @e; the game also applies
			// distance, limit, name and its other options.
			for (String option : options.split(",")) if (option.startsWith("type=")) type = new ResourceLocation(option.substring(5));
			for (Entity e : source.m_81372_().m_8583_()) {
				if (!e.m_6084_() || (kind.equals("@p") || kind.equals("@a")) && !(e instanceof ServerPlayer)) continue;
				if (type != null && !type.equals(BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()))) continue;
				found.add(e);
			}
			found.sort(Comparator.comparingDouble(e -> e.m_20238_(origin)));
		} else {
			for (Entity e : source.m_81372_().m_8583_())
				if (selector.equalsIgnoreCase(e instanceof ServerPlayer ? e.m_7755_().getString() : "") || e.m_20148_().toString().equals(selector)) found.add(e);
		}
		if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
		// Several matches give the first (the nearest for @ selectors) here, where the game's
		// single-entity argument fails instead.
		return found.get(0);
	}
}
