// Stand-in for Forge's PlayerInteractEvent with RightClickItem and EntityInteract.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	private InteractionResult cancellationResult = InteractionResult.PASS;

	protected PlayerInteractEvent(Player player, InteractionHand hand) {
		super(player);
		this.hand = hand;
	}

	public InteractionHand getHand() { return hand; }

	public ItemStack getItemStack() { return getEntity().m_21120_(hand); }

	public InteractionResult getCancellationResult() { return cancellationResult; }

	public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }

	/** Posted when a player uses the item in a hand; canceled, the use returns the cancellation result. */
	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
	}

	/** Posted when a player uses a hand on an entity; canceled, the interaction returns the cancellation result. */
	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(Player player, InteractionHand hand, Entity target) {
			super(player, hand);
			this.target = target;
		}

		public Entity getTarget() { return target; }
	}
}
