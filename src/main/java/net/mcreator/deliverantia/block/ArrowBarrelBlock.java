/*
 * A block that owns a block entity and, when used, opens that entity's menu for the player on the
 * server. The entity, made by newBlockEntity for each placed barrel, is both the storage and the
 * menu provider handed to the screen hook, which finds it again by position.
 */
package net.mcreator.deliverantia.block;

import net.mcreator.deliverantia.block.entity.ArrowBarrelBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Arrow barrel: using it opens ARROW_BARREL_GUI over the barrel's own inventory.
 */
public class ArrowBarrelBlock extends Block implements EntityBlock {
	public ArrowBarrelBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(2.5f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Opened on the server; the buffer sent to the client carries pos for the client's menu.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof ArrowBarrelBlockEntity barrel)
			NetworkHooks.openScreen(player, barrel, pos);
		// This is returned on both sides, and also when no barrel entity is found at pos, so a
		// click never falls through to the held item.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed block gets a new entity of its own. The use handler later looks it up at the
		// same position.
		return new ArrowBarrelBlockEntity(pos, state);
	}
}
