/*
 * Draws a bombard from two separately baked models: a base turned to the entity's yaw, and a
 * barrel that also pitches and slides back with recoil. Both go through the block model renderer
 * into one buffer type from Sheets, in untinted white. The pose stack is pushed twice and popped
 * twice, so the caller's transform is back in place before the superclass render runs.
 */
package net.solnorix.deliverantia.bombard.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.solnorix.deliverantia.bombard.BombardEntity;
import net.solnorix.deliverantia.bombard.BombardRegistry;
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

public class BombardRenderer extends EntityRenderer<BombardEntity> {
    public static final ResourceLocation BASE_MODEL_LOCATION = new ResourceLocation(BombardRegistry.MODID, "entity/bombard_base");
    public static final ResourceLocation BARREL_MODEL_LOCATION = new ResourceLocation(BombardRegistry.MODID, "entity/bombard_barrel");
    private final BlockRenderDispatcher blockRenderer;
    private final BakedModel baseModel;
    private final BakedModel barrelModel;

    public BombardRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.f_114477_ = 0.9F;
        this.blockRenderer = Minecraft.m_91087_().m_91289_();
        // Models are fetched once per renderer instance, from the locations BombardRegistry
        // registers.
        this.baseModel = ctx.m_266367_().getModel(BASE_MODEL_LOCATION);
        this.barrelModel = ctx.m_266367_().getModel(BARREL_MODEL_LOCATION);
    }

    @Override
    public void m_7392_(BombardEntity entity, float entityYaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        // partialTick blends the entity's previous and current rotation so turning stays smooth
        // between ticks.
        float yaw = Mth.m_14189_(partialTick, entity.f_19859_, entity.m_146908_());
        float recoil = entity.getRecoil();

        poseStack.m_85836_();
        // Rotating first and then shifting by -0.5 on X and Z puts the model's centre (0.5, y,
        // 0.5) on the entity origin, so the base spins about its middle instead of a corner.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - yaw));
        poseStack.m_85837_(-0.5D, 0.0D, -0.5D);

        renderBakedModel(baseModel, poseStack, buffer, packedLight);

        // The second push keeps the barrel's pivot, pitch and recoil off the base transform. With
        // recoil 1.0 the barrel moves 0.085 blocks back along its own axis; with 2.0 it moves
        // 0.17.
        poseStack.m_85836_();
        // The barrel pivots about the centre of its unit model space: move to (0.5, 0.5, 0.5),
        // apply the pitch, then move back.
        poseStack.m_85837_(0.5D, 0.5D, 0.5D);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entity.getBarrelPitch()));

        // Recoil is applied after the pitch rotation, so the barrel moves back along its own axis.
        poseStack.m_85837_(-0.5D, -0.5D, -0.5D + recoil * 0.085D);
        renderBakedModel(barrelModel, poseStack, buffer, packedLight);

        // Two pops match the two pushes, and a missing one would leave this transform on the stack
        // for whatever renders next.
        poseStack.m_85849_();
        poseStack.m_85849_();

        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    private void renderBakedModel(BakedModel model, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Colour factors of 1.0 leave the model's colours unchanged; the null argument is passed
        // where a block state would otherwise go.
        VertexConsumer consumer = buffer.m_6299_(Sheets.m_110790_());
        blockRenderer.m_110937_().m_111067_(
                poseStack.m_85850_(), consumer, null, model, 1.0F, 1.0F, 1.0F, packedLight, OverlayTexture.f_118083_);
    }

    @Override
    public ResourceLocation m_5478_(BombardEntity entity) {
        return InventoryMenu.f_39692_;
    }
}
