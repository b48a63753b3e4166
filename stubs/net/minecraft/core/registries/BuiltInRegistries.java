// Stand-in for Minecraft's BuiltInRegistries. ITEM and BLOCK default to air and ENTITY_TYPE to the
// pig, as in the game.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new MappedRegistry<>(Registries.BLOCK, () -> Blocks.AIR);
    public static final Registry<Item> ITEM = new MappedRegistry<>(Registries.ITEM, () -> Items.AIR);
    /**
     * The supplier gives null while no pig is registered; the game's defaulted registry refuses to
     * freeze without its default value.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>(Registries.ENTITY_TYPE,
            () -> BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.withDefaultNamespace("pig")).orElse(null));
    public static final Registry<Potion> POTION = new MappedRegistry<>(Registries.POTION);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = new MappedRegistry<>(Registries.MENU);
    public static final Registry<SoundEvent> SOUND_EVENT = new MappedRegistry<>(Registries.SOUND_EVENT);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.CREATIVE_MODE_TAB);

    /** The registries in the order the loader fires their RegisterEvent. */
    public static final List<Registry<?>> REGISTRATION_ORDER = List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, MENU, SOUND_EVENT, CREATIVE_MODE_TAB);

    private BuiltInRegistries() {}
}
