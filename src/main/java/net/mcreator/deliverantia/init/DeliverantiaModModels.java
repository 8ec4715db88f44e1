/*
 * Ties each client-side armour and prop model to its layer location so Minecraft can build and
 * cache the part trees. Forge calls the one handler while loading the mod, on the physical client
 * only. Renderers can later bake any of these layers by its LAYER_LOCATION. Every model class here
 * follows the same pattern: a static LAYER_LOCATION key plus a static createBodyLayer factory,
 * which is what lets each line be a plain pair of references. Adding a model means adding its
 * import and one more line in the same form.
 */
package net.mcreator.deliverantia.init;

import net.mcreator.deliverantia.client.model.Modelbascinet;
import net.mcreator.deliverantia.client.model.Modelboots_v2;
import net.mcreator.deliverantia.client.model.Modelchainmail_coif;
import net.mcreator.deliverantia.client.model.Modelchainmail_greaves;
import net.mcreator.deliverantia.client.model.Modelchaperone;
import net.mcreator.deliverantia.client.model.Modelchausses;
import net.mcreator.deliverantia.client.model.Modelcuirass;
import net.mcreator.deliverantia.client.model.Modelfaulded_cuirass;
import net.mcreator.deliverantia.client.model.Modelfield_tent;
import net.mcreator.deliverantia.client.model.Modelgambeson;
import net.mcreator.deliverantia.client.model.Modelgreathelm;
import net.mcreator.deliverantia.client.model.Modelgreaves_v2;
import net.mcreator.deliverantia.client.model.Modelheraldic_armor;
import net.mcreator.deliverantia.client.model.Modelkettle;
import net.mcreator.deliverantia.client.model.Modelnicolettelunars;
import net.mcreator.deliverantia.client.model.Modelnicolettelunarsbody;
import net.mcreator.deliverantia.client.model.Modelnoblemanhat;
import net.mcreator.deliverantia.client.model.Modelplate_boots;
import net.mcreator.deliverantia.client.model.Modelquilted_coif;
import net.mcreator.deliverantia.client.model.Modelreinforced_boots;
import net.mcreator.deliverantia.client.model.Modelreinforced_chesplate;
import net.mcreator.deliverantia.client.model.Modelsiege_ladder;
import net.mcreator.deliverantia.client.model.Modelsurcoat;
import net.mcreator.deliverantia.client.model.Modelsurcoat3;
import net.mcreator.deliverantia.client.model.Modelsurcoat_2;
import net.mcreator.deliverantia.client.model.Modeltabard;
import net.mcreator.deliverantia.client.model.Modeltemplarsurcoat;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Because the subscriber is tied to the mod bus and Dist.CLIENT, its static handlers are picked up
 * automatically and the class is never loaded on a dedicated server. That keeps the client-only
 * model classes off the server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeliverantiaModModels {
	/**
	 * RegisterLayerDefinitions fires on the mod bus before layers are baked, so every definition
	 * must be supplied here. A model whose layer is missing from this list has nothing to bake
	 * when a renderer asks for it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Passing createBodyLayer as a method reference defers building the mesh until the game
		// asks for it, which can happen again when resources are reloaded, so the factory must
		// stay free of side effects.
		event.registerLayerDefinition(Modelnicolettelunars.LAYER_LOCATION, Modelnicolettelunars::createBodyLayer);
		event.registerLayerDefinition(Modelplate_boots.LAYER_LOCATION, Modelplate_boots::createBodyLayer);
		event.registerLayerDefinition(Modelgreaves_v2.LAYER_LOCATION, Modelgreaves_v2::createBodyLayer);
		event.registerLayerDefinition(Modelnoblemanhat.LAYER_LOCATION, Modelnoblemanhat::createBodyLayer);
		event.registerLayerDefinition(Modelbascinet.LAYER_LOCATION, Modelbascinet::createBodyLayer);
		event.registerLayerDefinition(Modelchainmail_coif.LAYER_LOCATION, Modelchainmail_coif::createBodyLayer);
		event.registerLayerDefinition(Modelquilted_coif.LAYER_LOCATION, Modelquilted_coif::createBodyLayer);
		event.registerLayerDefinition(Modeltabard.LAYER_LOCATION, Modeltabard::createBodyLayer);
		event.registerLayerDefinition(Modelheraldic_armor.LAYER_LOCATION, Modelheraldic_armor::createBodyLayer);
		event.registerLayerDefinition(Modelfaulded_cuirass.LAYER_LOCATION, Modelfaulded_cuirass::createBodyLayer);
		event.registerLayerDefinition(Modelchaperone.LAYER_LOCATION, Modelchaperone::createBodyLayer);
		event.registerLayerDefinition(Modelreinforced_chesplate.LAYER_LOCATION, Modelreinforced_chesplate::createBodyLayer);
		event.registerLayerDefinition(Modelgreathelm.LAYER_LOCATION, Modelgreathelm::createBodyLayer);
		event.registerLayerDefinition(Modelboots_v2.LAYER_LOCATION, Modelboots_v2::createBodyLayer);
		event.registerLayerDefinition(Modelkettle.LAYER_LOCATION, Modelkettle::createBodyLayer);
		// Layers are keyed only by their location, not by what the model depicts. Non-wearable
		// models such as the tent and the ladder go through the same registration as the armour
		// pieces.
		event.registerLayerDefinition(Modelfield_tent.LAYER_LOCATION, Modelfield_tent::createBodyLayer);
		event.registerLayerDefinition(Modeltemplarsurcoat.LAYER_LOCATION, Modeltemplarsurcoat::createBodyLayer);
		// The two nicolettelunars classes register separately, each under its own LAYER_LOCATION.
		// Those locations must differ or one definition would clash with the other.
		event.registerLayerDefinition(Modelnicolettelunarsbody.LAYER_LOCATION, Modelnicolettelunarsbody::createBodyLayer);
		event.registerLayerDefinition(Modelsurcoat3.LAYER_LOCATION, Modelsurcoat3::createBodyLayer);
		event.registerLayerDefinition(Modelsurcoat_2.LAYER_LOCATION, Modelsurcoat_2::createBodyLayer);
		event.registerLayerDefinition(Modelsiege_ladder.LAYER_LOCATION, Modelsiege_ladder::createBodyLayer);
		event.registerLayerDefinition(Modelsurcoat.LAYER_LOCATION, Modelsurcoat::createBodyLayer);
		event.registerLayerDefinition(Modelcuirass.LAYER_LOCATION, Modelcuirass::createBodyLayer);
		event.registerLayerDefinition(Modelgambeson.LAYER_LOCATION, Modelgambeson::createBodyLayer);
		event.registerLayerDefinition(Modelreinforced_boots.LAYER_LOCATION, Modelreinforced_boots::createBodyLayer);
		event.registerLayerDefinition(Modelchainmail_greaves.LAYER_LOCATION, Modelchainmail_greaves::createBodyLayer);
		// The handler registers exactly 27 layers, one per imported model class.
		event.registerLayerDefinition(Modelchausses.LAYER_LOCATION, Modelchausses::createBodyLayer);
	}
}
