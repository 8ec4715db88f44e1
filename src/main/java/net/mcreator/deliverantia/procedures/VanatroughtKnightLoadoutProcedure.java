/*
 * Gives a living entity one of seven randomly chosen weapon and armor loadouts, with one random
 * roll per call. execute is the only entry point. It draws one value bounded by 1 and 200 and
 * walks an if/else-if ladder of rising upper bounds. Only the first band that matches runs, so at
 * most one loadout is applied. Each band sets the hand items first and then the four armor pieces
 * from head to feet. Players are written through their inventory's f_35975_ list by index,
 * followed by m_6596_; other living entities go through m_8061_ with an EquipmentSlot.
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
 * Holds no state and every call rolls afresh, so calling it twice on one entity can swap one
 * loadout for another or leave the first one in place.
 */
public class VanatroughtKnightLoadoutProcedure {
   /**
    * Changes the entity in place and returns nothing. Each slot a band writes replaces what the
    * entity had there, while slots a band leaves alone keep their old contents, such as the off
    * hand in bands without a shield. A null entity or one that is not a LivingEntity is left as it
    * was.
    */
   public static void execute(Entity entity) {
      if (entity != null) {
         // Chance is a double, and the ladder only compares it against upper bounds. Each band
         // therefore covers the span above the previous bound up to its own, giving widths of 20,
         // 20, 20, 20, 13, 7 and 20.
         double Chance = 0;
         // Rolls above 120 leave the entity's equipment unchanged
         Chance = Mth.m_216263_(RandomSource.m_216327_(), 1, 200);
         // First band, up to 20: an f_42383_ stack in the main hand, PLATE_ARMOR_HELMET, and the
         // three VANATROUGHT_SURCOAT pieces, with the off hand untouched. Bounds are tested in
         // rising order, so a roll of 15 stops here and never reaches the later tests.
         if (Chance <= 20) {
            if (entity instanceof LivingEntity _entity) {
               // A fresh stack is copied with m_41777_ and then m_41764_ is called with 1 before
               // it goes to the main hand through m_21008_. The entity therefore receives its own
               // stack rather than one shared with another slot.
               ItemStack _setstack = new ItemStack(Items.f_42383_).m_41777_();
               _setstack.m_41764_(1);
               _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
               // Only a player gets the extra m_6596_ call on its inventory after the hand change;
               // other living entities skip it.
               if (_entity instanceof Player _player)
                  _player.m_150109_().m_6596_();
            }
            {
               // Player is tested before LivingEntity because a Player is also a LivingEntity;
               // with the order reversed, the inventory branch could never run.
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  // For players, index 3 of f_35975_ holds the piece that the non-player branch
                  // below places in EquipmentSlot.HEAD. Indices 2, 1 and 0 pair with CHEST, LEGS
                  // and FEET in the blocks that follow.
                  _player.m_150109_().f_35975_.set(3,
                        new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()));
                  // m_6596_ follows every single player armor write rather than once per band, so
                  // each change gets its own call.
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.HEAD,
                        new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  // Index 2, the chest piece, uses the same surcoat item that the non-player
                  // branch puts in EquipmentSlot.CHEST.
                  _player.m_150109_().f_35975_.set(2,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.CHEST,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(1,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.LEGS,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
            }
            {
               // Feet are written last here, as in every band. The four armor writes touch
               // separate slots, so their order does not affect the final equipment.
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(0,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.FEET,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
            }
         } else if (Chance <= 40) {
            if (entity instanceof LivingEntity _entity) {
               ItemStack _setstack = new ItemStack(DeliverantiaModItems.IRON_WARHAMMER.get()).m_41777_();
               _setstack.m_41764_(1);
               _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
               if (_entity instanceof Player _player)
                  _player.m_150109_().m_6596_();
            }
            // The off-hand write comes after the main-hand one and builds its own stack, so the
            // two hands never hold the same ItemStack instance.
            if (entity instanceof LivingEntity _entity) {
               ItemStack _setstack = new ItemStack(DeliverantiaModItems.VANATROUGHT_SHIELD.get()).m_41777_();
               _setstack.m_41764_(1);
               _entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
               if (_entity instanceof Player _player)
                  _player.m_150109_().m_6596_();
            }
            {
               // Only the helmet sets this band's armor apart from the first band's; the remaining
               // three blocks repeat the surcoat writes.
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(3,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.HEAD,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(2,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.CHEST,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(1,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.LEGS,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(0,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.FEET,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
            }
         } else if (Chance <= 60) {
            if (entity instanceof LivingEntity _entity) {
               ItemStack _setstack = new ItemStack(Items.f_42383_).m_41777_();
               _setstack.m_41764_(1);
               _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
               if (_entity instanceof Player _player)
                  _player.m_150109_().m_6596_();
            }
            // This off-hand write is the only difference from the first band besides the helmet,
            // because the main-hand item is the same f_42383_ stack.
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
                  _player.m_150109_().f_35975_.set(3,
                        new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.HEAD,
                        new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(2,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.CHEST,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_CHESTPLATE.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(1,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.LEGS,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_LEGGINGS.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(0,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.FEET,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_SURCOAT_BOOTS.get()));
            }
         } else if (Chance <= 80) {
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
                  _player.m_150109_().f_35975_.set(3,
                        new ItemStack(DeliverantiaModItems.GRAY_PADDED_SET_HELMET.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.HEAD,
                        new ItemStack(DeliverantiaModItems.GRAY_PADDED_SET_HELMET.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(2,
                        new ItemStack(DeliverantiaModItems.GRAY_PADDED_SET_CHESTPLATE.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.CHEST,
                        new ItemStack(DeliverantiaModItems.GRAY_PADDED_SET_CHESTPLATE.get()));
            }
            {
               // Legs and boots switch to the plate set here, while the head and chest above stay
               // on the padded set.
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(1,
                        new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.LEGS,
                        new ItemStack(DeliverantiaModItems.PLATE_ARMOR_LEGGINGS.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(0,
                        new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.FEET,
                        new ItemStack(DeliverantiaModItems.PLATE_ARMOR_BOOTS.get()));
            }
         } else if (Chance <= 93) {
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
                  _player.m_150109_().f_35975_.set(3,
                        new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.HEAD,
                        new ItemStack(DeliverantiaModItems.PLATE_ARMOR_HELMET.get()));
            }
            {
               // From this band on, every chest piece is the tabard rather than the surcoat used
               // in the first three bands.
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(2,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.CHEST,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(1,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_LEGGINGS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.LEGS,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_LEGGINGS.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(0,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_BOOTS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.FEET,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_BOOTS.get()));
            }
         } else if (Chance <= 100) {
            if (entity instanceof LivingEntity _entity) {
               ItemStack _setstack = new ItemStack(Items.f_42383_).m_41777_();
               _setstack.m_41764_(1);
               _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
               if (_entity instanceof Player _player)
                  _player.m_150109_().m_6596_();
            }
            {
               // This helmet is the same one the third band uses, here combined with the tabard
               // and chain pieces instead of the surcoat set.
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(3,
                        new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.HEAD,
                        new ItemStack(DeliverantiaModItems.FAULDED_CUIRASS_HELMET.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(2,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.CHEST,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(1,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_LEGGINGS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.LEGS,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_LEGGINGS.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(0,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_BOOTS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.FEET,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_BOOTS.get()));
            }
         } else if (Chance <= 120) {
            if (entity instanceof LivingEntity _entity) {
               // Unlike the second band, which also uses the warhammer, no off-hand write follows,
               // so whatever the entity held there stays.
               ItemStack _setstack = new ItemStack(DeliverantiaModItems.IRON_WARHAMMER.get()).m_41777_();
               _setstack.m_41764_(1);
               _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
               if (_entity instanceof Player _player)
                  _player.m_150109_().m_6596_();
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(3,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.HEAD,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_HELMET.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(2,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.CHEST,
                        new ItemStack(DeliverantiaModItems.VANATROUGHT_TABARD_CHESTPLATE.get()));
            }
            {
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(1,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_LEGGINGS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.LEGS,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_LEGGINGS.get()));
            }
            {
               // The boots write ends the last band; after it the ladder falls through to the end
               // of execute with no further changes.
               Entity _ent = entity;
               if (_ent instanceof Player _player) {
                  _player.m_150109_().f_35975_.set(0,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_BOOTS.get()));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity _entity)
                  _entity.m_8061_(EquipmentSlot.FEET,
                        new ItemStack(DeliverantiaModItems.CHAIN_ARMOR_BOOTS.get()));
            }
         }
      }
   }
}
