// Stand-in for Minecraft's ItemStack (1.20.1, SRG names): an item, a count, a tag (damage lives in the tag).
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

	static {
		// The vanilla items (and the block items of vanilla blocks) exist before any stack is made.
		Items.f_41852_.m_5456_();
	}
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public static ItemStack m_41712_(CompoundTag saved) {
		Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(saved.m_128461_("id")));
		if (item == null) return f_41583_;
		ItemStack stack = new ItemStack(item, saved.m_128445_("Count"));
		if (saved.m_128425_("tag", 10)) stack.tag = saved.m_128469_("tag").m_6426_();
		return stack;
	}

	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(m_41720_());
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		out.m_128344_("Count", (byte) count);
		if (tag != null) out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int n) { count = n; }
	public void m_41769_(int n) { m_41764_(count + n); }
	public void m_41774_(int n) { m_41769_(-n); }

	public ItemStack m_41620_(int n) {
		int taken = Math.min(n, m_41613_());
		ItemStack split = m_255036_(taken);
		m_41774_(taken);
		return split;
	}

	public ItemStack m_41777_() { return m_255036_(count); }

	public ItemStack m_255036_(int n) {
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, n);
		if (tag != null) copy.tag = tag.m_6426_();
		return copy;
	}

	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public boolean m_204117_(TagKey<Item> key) { return TagLoader.contains(key, BuiltInRegistries.f_257033_.m_7981_(m_41720_())); }

	public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()) && Objects.equals(a.tag, b.tag); }

	public int m_41741_() { return m_41720_().m_41459_(); }
	public boolean m_41753_() { return m_41741_() > 1 && !m_41768_(); }

	public boolean m_41782_() { return tag != null; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}
	public CompoundTag m_41698_(String key) {
		if (!m_41784_().m_128425_(key, 10)) tag.m_128365_(key, new CompoundTag());
		return tag.m_128469_(key);
	}
	public void m_41749_(String key) {
		if (tag != null) {
			tag.m_128473_(key);
			if (tag.m_128456_()) tag = null;
		}
	}

	public boolean m_41763_() { return !m_41619_() && m_41720_().m_41763_() && !(tag != null && tag.m_128471_("Unbreakable")); }
	public int m_41776_() { return m_41720_().m_41462_(); }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public void m_41721_(int d) { m_41784_().m_128405_("Damage", Math.max(0, d)); }
	public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }

	/** Adds damage (each point may be spared by Unbreaking); true when the stack is now broken. */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		if (!m_41763_()) return false;
		if (amount > 0) {
			int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, this);
			int kept = 0;
			// Armor gets the same chance as any tool here, while Minecraft first lets 60% of armor
			// points through before Unbreaking applies.
			for (int i = 0; unbreaking > 0 && i < amount; i++) if (random.m_188503_(unbreaking + 1) > 0) kept++;
			amount -= kept;
			if (amount <= 0) return false;
		}
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_150110_().f_35937_ || !m_41763_()) return;
		// Forge's damageItem hook and the broken-item statistic are skipped here, though the real
		// method applies both.
		if (m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer sp ? sp : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public ItemStack m_41714_(Component name) {
		// Null drops the whole display tag here, and a name is stored as plain text. Minecraft
		// removes only Name and stores the name as JSON.
		if (name == null) m_41749_("display");
		else m_41698_("display").m_128359_("Name", name.getString());
		return this;
	}

	public ListTag m_41785_() { return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10); }

	// The item hooks, run through the stack.
	public int m_41779_() { return m_41720_().m_8105_(this); }
	public UseAnim m_41780_() { return m_41720_().m_6164_(this); }
	public void m_41666_(Level level, Entity entity, int slot, boolean selected) { m_41720_().m_6883_(this, level, entity, slot, selected); }
	public void m_41640_(LivingEntity target, Player attacker) { m_41720_().m_7579_(this, target, attacker); }

	/** getTooltipLines: the name, the item's own lines, then Forge's ItemTooltipEvent, as a tooltip is built. */
	public java.util.List<Component> m_41651_(Player player, TooltipFlag flag) {
		java.util.List<Component> lines = new java.util.ArrayList<>();
		// This takes the item's own name, not a custom display name, and adds none of Minecraft's
		// enchantment, attribute or advanced lines.
		lines.add(m_41720_().m_7626_(this));
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, lines, flag));
		return lines;
	}

	public String toString() { return m_41613_() + " " + m_41720_(); }
}
