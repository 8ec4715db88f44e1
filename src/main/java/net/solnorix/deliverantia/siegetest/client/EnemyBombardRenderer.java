/*
 * Draws the bombard from two baked block-style models, a base and a barrel, which are looked up
 * from the model manager once in the constructor. The whole model turns with the entity's
 * interpolated yaw. The barrel then pivots on its block centre by the entity's pitch and slides
 * back with recoil. Both models take their textures from the block atlas, which is why that atlas
 * is the texture this renderer reports.
 */
package net.solnorix.deliverantia.siegetest.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.solnorix.deliverantia.siegetest.EnemyBombardEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.InventoryMenu;

public class EnemyBombardRenderer extends EntityRenderer<EnemyBombardEntity> {
    public static final ResourceLocation BASE_MODEL_LOCATION = new ResourceLocation("deliverantia", "entity/bombard_base");
    public static final ResourceLocation BARREL_MODEL_LOCATION = new ResourceLocation("deliverantia", "entity/bombard_barrel");

    private final BlockRenderDispatcher blockRenderer;
    private final BakedModel baseModel;
    private final BakedModel barrelModel;

    public EnemyBombardRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Shadow radius of 0.9 under the bombard.
        this.f_114477_ = 0.9f;
        this.blockRenderer = Minecraft.m_91087_().m_91289_();
        this.baseModel = context.m_266367_().getModel(BASE_MODEL_LOCATION);
        this.barrelModel = context.m_266367_().getModel(BARREL_MODEL_LOCATION);
    }

    @Override
    public void m_7392_(EnemyBombardEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Blends the previous and current yaw by the frame fraction; from 10 to 20 at 0.5 this
        // gives 15.
        float yaw = Mth.m_14189_(partialTicks, entity.f_19859_, entity.m_146908_());
        float recoil = entity.getRecoil();
        poseStack.m_85836_();
        // Rotation about the vertical axis by 180 minus yaw.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f - yaw));
        // Baked models span 0 to 1, so this offset centres the base on the entity.
        poseStack.m_85837_(-0.5, 0.0, -0.5);
        this.renderBakedModel(this.baseModel, poseStack, buffer, packedLight);
        // The nested push lets the barrel inherit the base's yaw and offset.
        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.5, 0.5);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entity.getBarrelPitch()));
        // Moves back from the pivot and shifts along z by 0.085 per unit of recoil, so a recoil of
        // 1 moves the barrel 0.085 blocks.
        poseStack.m_85837_(-0.5, -0.5, -0.5 + recoil * 0.085);
        this.renderBakedModel(this.barrelModel, poseStack, buffer, packedLight);
        // The two pops match the two pushes; an imbalance would skew everything drawn after this
        // entity.
        poseStack.m_85849_();
        poseStack.m_85849_();
        // The base renderer still adds its usual extras, such as a name tag.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    private void renderBakedModel(BakedModel model, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        VertexConsumer consumer = buffer.m_6299_(Sheets.m_110790_());
        // White tint, no hurt overlay, and no block state given for the model.
        this.blockRenderer.m_110937_().m_111067_(poseStack.m_85850_(), consumer, null, model, 1f, 1f, 1f, packedLight, OverlayTexture.f_118083_);
    }

    @Override
    public ResourceLocation m_5478_(EnemyBombardEntity entity) {
        return InventoryMenu.f_39692_;
    }
}
