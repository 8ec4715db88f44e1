// Stand-in for Minecraft's StructureTemplate (1.20.1, SRG names): blocks read from a structure .nbt, placed block by block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class StructureTemplate {
	public record StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {}
	private final List<StructureBlockInfo> blocks = new ArrayList<>();

	public List<StructureBlockInfo> blocks() { return blocks; }

	/** load: the first palette and the block list of a structure file. */
	public void m_74638_(CompoundTag tag) {
		blocks.clear();
		// Only the first of several palettes is read, while Minecraft keeps them all and picks one
		// per placement.
		ListTag palette = tag.m_128441_("palettes") ? tag.m_128437_("palettes", 9).m_128744_(0) : tag.m_128437_("palette", 10);
		List<BlockState> states = new ArrayList<>();
		for (int i = 0; i < palette.size(); i++) states.add(readState(palette.m_128728_(i)));
		ListTag list = tag.m_128437_("blocks", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag b = list.m_128728_(i);
			ListTag p = b.m_128437_("pos", 3);
			int idx = b.m_128451_("state");
			BlockState state = idx < states.size() ? states.get(idx) : Blocks.f_50016_.m_49966_();
			blocks.add(new StructureBlockInfo(new BlockPos(p.m_128763_(0), p.m_128763_(1), p.m_128763_(2)), state, b.m_128441_("nbt") ? b.m_128469_("nbt") : null));
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState readState(CompoundTag tag) {
		Block block = Blocks.byId(new ResourceLocation(tag.m_128461_("Name")));
		if (block == null) block = Blocks.f_50016_;
		BlockState state = block.m_49966_();
		CompoundTag props = tag.m_128469_("Properties");
		for (String key : props.m_128431_()) {
			Property p = block.m_49965_().m_61081_(key);
			if (p != null) { var v = p.m_6215_(props.m_128461_(key)); if (v.isPresent()) state = state.m_61124_(p, (Comparable) v.get()); }
		}
		return state;
	}

	/** transform: mirror, then rotate about the pivot, as placing does. */
	public static BlockPos m_74593_(StructurePlaceSettings settings, BlockPos pos) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		if (settings.m_74401_() == Mirror.LEFT_RIGHT) z = -z; else if (settings.m_74401_() == Mirror.FRONT_BACK) x = -x;
		int px = settings.m_74407_().m_123341_(), pz = settings.m_74407_().m_123343_();
		return switch (settings.m_74404_()) {
			case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, y, px + pz - x);
			case CLOCKWISE_90 -> new BlockPos(px + pz - z, y, pz - px + x);
			case CLOCKWISE_180 -> new BlockPos(px + px - x, y, pz + pz - z);
			default -> new BlockPos(x, y, z);
		};
	}

	/** placeInWorld: false when the template holds nothing. */
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		// No entities from the template are placed and no processors run, unlike Minecraft's
		// placeInWorld.
		if (blocks.isEmpty()) return false;
		for (StructureBlockInfo info : blocks) {
			if (info.state().m_60713_(Blocks.byId(new ResourceLocation("structure_void")))) continue;
			BlockPos at = m_74593_(settings, info.pos()).m_121955_(pos);
			BlockState state = info.state().m_60715_(settings.m_74401_()).m_60717_(settings.m_74404_());
			level.m_7731_(at, state, flags);
			BlockEntity be = level.m_7702_(at);
			if (be != null && info.nbt() != null) {
				CompoundTag nbt = info.nbt().m_6426_();
				nbt.m_128405_("x", at.m_123341_()); nbt.m_128405_("y", at.m_123342_()); nbt.m_128405_("z", at.m_123343_());
				be.m_142466_(nbt);
			}
		}
		return true;
	}
}
