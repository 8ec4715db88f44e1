// Stand-in for Minecraft's ClipContext (1.20.1, SRG names): a ray between two points.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
	private final Vec3 from, to;
	private final Block block;
	private final CollisionContext collisionContext;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from; this.to = to; this.block = block;
		collisionContext = entity == null ? CollisionContext.m_82749_() : CollisionContext.m_82750_(entity);
	}
	public Vec3 m_45702_() { return to; }
	public Vec3 m_45693_() { return from; }
	public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
		// Every mode but COLLIDER uses the outline shape here, unlike the game's visual and
		// fall-damage modes.
		return block == Block.COLLIDER ? state.m_60742_(level, pos, collisionContext) : state.m_60651_(level, pos, collisionContext);
	}
	public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }
	public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}
