/*
 * Draws a small bone meal item floating and bobbing above each generator whose block state the
 * catalog recognizes, sized by that generator's tier. render looks up the catalog definition from
 * the block state and derives a sine offset from game time. It then draws the shared stack with
 * the fixed display context inside a pushed pose, popped afterwards so later renderers see an
 * unchanged matrix.
 */
package com.lanlano.createvoided.client;

import com.lanlano.createvoided.automation.BoneMealGeneratorCatalog;
import com.lanlano.createvoided.blockentity.GeneratorBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class GeneratorBlockEntityRenderer implements BlockEntityRenderer<GeneratorBlockEntity> {
    /**
     * A single stack serves every generator and is only read while drawing.
     */
    private static final ItemStack BONE_MEAL = new ItemStack(Items.BONE_MEAL);

    public GeneratorBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(
        GeneratorBlockEntity be,
        float partialTick,
        PoseStack poseStack,
        MultiBufferSource buffer,
        int packedLight,
        int packedOverlay
    ) {
        BoneMealGeneratorCatalog.Definition definition = BoneMealGeneratorCatalog.byState(
            be.getBlockState()
        );
        // States the catalog doesn't map, or an entity not yet placed in a level, draw nothing.
        if (definition == null || be.getLevel() == null) return;

        // Adding partialTick smooths motion between ticks; at 0.08 rad per tick a full bob takes
        // about 78.5 ticks, moving up to 0.012 blocks.
        float bob = (float) Math.sin((be.getLevel().getGameTime() + partialTick) * 0.08f) * 0.012f;
        // Tier 0 gives 0.54 and tier 4 gives 0.64.
        float scale = 0.54f + definition.tier() * 0.025f;
        poseStack.pushPose();
        poseStack.translate(0.5, 0.69 + bob, 0.5);
        poseStack.scale(scale, scale, scale);
        Minecraft.getInstance().getItemRenderer().renderStatic(
            BONE_MEAL,
            ItemDisplayContext.FIXED,
            packedLight,
            OverlayTexture.NO_OVERLAY,
            poseStack,
            buffer,
            be.getLevel(),
            0
        );
        poseStack.popPose();
    }
}
