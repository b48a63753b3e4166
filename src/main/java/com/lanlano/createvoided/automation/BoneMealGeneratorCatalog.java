/*
 * Maps a block state to a bone meal generator definition. Only blocks in the createvoided
 * namespace whose path is "bone_meal_generator_tier_" followed by an integer from 1 to 5 match.
 * For a match, the search size, patch size and interval are read from VoidedConfig for that tier
 * on every call. Anything else yields null, which callers treat as "not a generator".
 */
package com.lanlano.createvoided.automation;

import com.lanlano.createvoided.config.VoidedConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public final class BoneMealGeneratorCatalog {
    private BoneMealGeneratorCatalog() {
    }

    public static Definition byState(BlockState state) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        if (id == null || !"createvoided".equals(id.getNamespace())) {
            return null;
        }
        String path = id.getPath();
        String prefix = "bone_meal_generator_tier_";
        if (!path.startsWith(prefix)) {
            return null;
        }
        try {
            // For example, "bone_meal_generator_tier_3" gives the substring "3" and tier 3.
            // "bone_meal_generator_tier_x" throws and ends in the null catch below, and
            // "bone_meal_generator_tier_7" parses but fails the range check.
            int tier = Integer.parseInt(path.substring(prefix.length()));
            if (tier < 1 || tier > 5) {
                return null;
            }
            VoidedConfig.GeneratorSettings config = VoidedConfig.generator(tier);
            return new Definition(tier, config.searchSize(), config.patchSize(), config.intervalTicks());
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    public record Definition(int tier, int searchSize, int patchSize, int intervalTicks) {
    }
}
