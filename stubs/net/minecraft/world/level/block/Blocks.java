// Stand-in for Minecraft's Blocks: the few game blocks the host's worlds use.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
    public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of()));
    /**
     * A plain block here, where the game's farmland is a FarmBlock with a moisture property.
     */
    public static final Block FARMLAND = register("farmland", new Block(BlockBehaviour.Properties.of()));
    public static final Block WHEAT = register("wheat", new CropBlock(BlockBehaviour.Properties.of()));

    private static Block register(String path, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(path), block);
    }

    private Blocks() {}
}
