// Stand-in for Minecraft's PlayerModel (1.20.1): the humanoid model players are drawn with.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public PlayerModel(ModelPart root, boolean slim) {
		// slim and the game's sleeve, trouser, jacket, ear and cloak parts are ignored here.
		super(root);
	}
}
