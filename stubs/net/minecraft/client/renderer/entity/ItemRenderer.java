// Stand-in for Minecraft's ItemRenderer: keeps each item it was asked to draw and the pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public record Drawn(ItemStack stack, ItemDisplayContext context, PoseStack.Pose pose) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack,
            MultiBufferSource buffer, Level level, int seed) {
        // Records a stack copy and the current pose instead of drawing the model.
        drawn.add(new Drawn(stack.copy(), context, poseStack.last()));
    }
}
