/*
 * Equips a living entity with one of eight fixed weapon-and-armor sets, chosen by a single random
 * roll checked against rising bounds. execute is the only entry point: it draws the roll once,
 * walks an else-if chain where the first bound not exceeded wins, and writes items straight onto
 * the entity. Players get armor through the f_35975_ list of their inventory, followed by m_6596_
 * after each write. Other living entities get armor through m_8061_ with an EquipmentSlot. Legs
 * and boots are always the same plate pieces; only the weapon, off-hand, helmet and chest piece
 * vary between sets.
 */
package net.mcreator.deliverantia.procedures;

import net.mcreator.deliverantia.init.DeliverantiaModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Assigns main-hand, off-hand, and armor from a randomly rolled loadout.
 * Rolls above 140 leave the entity unchanged.
 */
public class HeavyVanatroughtKnightLoadoutProcedure {
	/**
	 * Takes any Entity and returns nothing; its only effect is the items it places on that entity.
	 * Each call rolls again, so calling it twice on the same entity can overwrite a full loadout
	 * with a different one, including a new helmet and chest piece.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before the roll is drawn, so no random value is consumed for it.
		if (entity == null)
			return;
		// Starts at 0, but the next line overwrites it before any comparison reads it.
		double hands_chance = 0;
		// One roll decides the whole loadout, and every branch below tests this same value. For
		// example, 35 fails the test against 20 and passes the test against 40, so it gets the
		// warhammer-and-shield set and no later branch runs.
		hands_chance = Mth.m_216263_(RandomSource.m_216327_(), 1, 200);
		// Band one covers rolls up to 20. It sets a main-hand weapon and four armor pieces, and
		// leaves the off hand unchanged.
		if (hands_chance <= 20) {
			// Entities that are not a LivingEntity skip the hand step. The armor blocks below also
			// do nothing for them, since both of their branches need a Player or a LivingEntity.
			if (entity instanceof LivingEntity _entity) {
				// Hand stacks pass through m_41777_ and m_41764_(1) before use. The armor stacks
				// below are passed as freshly built ItemStacks without those calls.
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANATRUS.get()).m_41777_();
				_setstack.m_41764_(1);
				// Replaces whatever the main hand held; this code does not move the previous stack
				// anywhere else.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// Players also get m_6596_ on their inventory after the hand changes, the same
				// call that follows every player armor write in this method.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				// Player is tested before LivingEntity because a Player is itself a LivingEntity.
				// With the order swapped, players would take the m_8061_ path instead of the
				// inventory-list path.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Index 3 of the f_35975_ list pairs with EquipmentSlot.HEAD in the else
					// branch. The later blocks pair 2 with CHEST, 1 with LEGS and 0 with FEET, so
					// keep each index and slot in step when editing.
					_player.m_150109_().f_35975_.set(3, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					// Non-player living entities receive the piece through m_8061_ with the slot
					// that matches the player index above.
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Every band writes either FAULDED_CUIRASS_CHESTPLATE or
					// VANATROUGHT_TABARD_CHESTPLATE here. The tabard appears only in the three
					// bands above 93.
					_player.m_150109_().f_35975_.set(2, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Legs and boots are identical in all eight bands, so changing either one
					// means editing every branch.
					_player.m_150109_().f_35975_.set(1, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
				}
			}
		} else if (hands_chance <= 40) {
			// Band two covers rolls above 20 and up to 40. It gives the warhammer with the shield
			// in the off hand, plus CHAIN_ARMOR_HELMET, which no other band uses.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.IRON_WARHAMMER.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Off-hand writes appear only in this band and in the bands ending at 60 and 100. In
			// the other five bands the off hand keeps whatever it held before the call.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANATROUGHT_SHIELD.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// This band pairs the chain helmet with the same chest, legs and boots as band
					// one, so only the head and hands differ.
					_player.m_150109_().f_35975_.set(2, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
				}
			}
		} else if (hands_chance <= 60) {
			// Band three covers rolls above 40 and up to 60. It gives the same main-hand weapon as
			// band one, adds the shield, and uses PLATE_ARMOR_HELMET, which appears in no other
			// band.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANATRUS.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANATROUGHT_SHIELD.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
				}
			}
		} else if (hands_chance <= 80) {
			// Band four covers rolls above 60 and up to 80. Its main-hand item, Items.f_42383_,
			// comes from the base game's Items class rather than DeliverantiaModItems, and the
			// head gets FAULDED_CUIRASS_2_HELMET.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Items.f_42383_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
				}
			}
		} else if (hands_chance <= 93) {
			// Band five is narrower than the first four: above 80 and up to 93 spans 13 units
			// instead of 20. A roll of 90 lands here, while 95 falls through to the next band.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANORIS_RANSEUR.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
				}
			}
		} else if (hands_chance <= 100) {
			// Band six, above 93 and up to 100, is the narrowest at 7 units. It repeats the
			// band-two hands but switches to FAULDED_CUIRASS_2_HELMET and the tabard chest piece.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.IRON_WARHAMMER.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANATROUGHT_SHIELD.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// From this band on, the chest piece changes to the tabard. The helmet, legs
					// and boots match bands seven and eight.
					_player.m_150109_().f_35975_.set(2, new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
				}
			}
		} else if (hands_chance <= 120) {
			// Band seven covers rolls above 100 and up to 120. It gives the ranseur again, uses
			// the same armor as band six, and writes nothing to the off hand.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANORIS_RANSEUR.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
				}
			}
		} else if (hands_chance <= 140) {
			// Band eight covers rolls above 120 and up to 140. It pairs VANATRUS with the band-six
			// armor, and no final else follows this branch.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANATRUS.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_2_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Boots are written last in every band. Each armor block touches only its own
					// index or slot, so the four blocks do not read one another's results.
					_player.m_150109_().f_35975_.set(0, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
				}
			}
		}
	}
}
