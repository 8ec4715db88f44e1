// Stand-in for Minecraft's CreativeModeTab (1.20.1, SRG names; builder() and withTabsBefore are Forge's): a title and its generated entries.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final DisplayItemsGenerator displayItemsGenerator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	CreativeModeTab(Builder b) {
		displayName = b.title;
		displayItemsGenerator = b.generator;
	}

	public static Builder builder() { return new Builder(); }

	public Collection<ItemStack> m_261235_() { return displayItems; }

	/** Rebuilds the entries from the tab's own generator; the host then posts Forge's contents event on the same list. */
	public void m_269498_(ItemDisplayParameters parameters) {
		displayItems.clear();
		displayItemsGenerator.m_257865_(parameters, (stack, visibility) -> {
			for (ItemStack e : displayItems)
				if (ItemStack.m_150942_(e, stack)) throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName.getString());
			// Each stack is listed whatever its visibility, while Minecraft keeps SEARCH_TAB_ONLY
			// stacks out of the tab itself.
			displayItems.add(stack);
		});
	}

	public record ItemDisplayParameters(boolean hasPermissions) {}

	public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	@FunctionalInterface
	public interface Output {
		void m_246267_(ItemStack stack, TabVisibility visibility);

		default void m_246342_(ItemStack stack) { m_246267_(stack, TabVisibility.PARENT_AND_SEARCH_TABS); }
		default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
	}

	public static class Builder {
		private Component title = Component.m_237119_();
		private DisplayItemsGenerator generator = (p, o) -> {};

		public Builder m_257941_(Component t) { title = t; return this; }
		/**
		 * The icon is dropped here, while Minecraft keeps it as the tab's icon.
		 */
		public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
		public Builder m_257501_(DisplayItemsGenerator g) { generator = g; return this; }
		public Builder withTabsBefore(ResourceLocation... ids) { return this; }
		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}
}
