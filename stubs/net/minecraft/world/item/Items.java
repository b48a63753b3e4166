// Stand-in for Minecraft's Items: registers the game's items (and, as the pack's Create would,
// Create's), plus a spawn egg for every mob EntityType registers.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

/**
 * Registers air and bone meal as typed fields, then every id in GAME_ITEMS as a plain Item, then
 * one spawn egg for each entity type that EntityType.mobs() gives, all into BuiltInRegistries.ITEM
 * when the class first loads. Unlike Minecraft's Items, the listed ids get no block, food, tool or
 * armour subclass and no field of their own, so code reaches them only through the registry. The
 * only property each listed item gets is a stack size of 1 or 64, guessed from its id.
 */
public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));

    /** Every other item id of the game; an id without a namespace is the game's own. */
    private static final String GAME_ITEMS = """
            wheat acacia_boat acacia_button acacia_chest_boat acacia_door acacia_fence acacia_fence_gate acacia_hanging_sign
            acacia_log acacia_planks acacia_pressure_plate acacia_sapling acacia_sign acacia_slab acacia_stairs
            acacia_trapdoor allium amethyst_block amethyst_shard ancient_debris andesite andesite_slab andesite_stairs
            andesite_wall angler_pottery_sherd apple archer_pottery_sherd armadillo_scute arms_up_pottery_sherd arrow azalea
            azure_bluet baked_potato bamboo bamboo_block bamboo_button bamboo_chest_raft bamboo_door bamboo_fence
            bamboo_fence_gate bamboo_hanging_sign bamboo_mosaic bamboo_mosaic_slab bamboo_mosaic_stairs bamboo_planks
            bamboo_pressure_plate bamboo_raft bamboo_sign bamboo_slab bamboo_stairs bamboo_trapdoor barrel basalt beef
            beetroot beetroot_seeds beetroot_soup big_dripleaf birch_boat birch_button birch_chest_boat birch_door
            birch_fence birch_fence_gate birch_hanging_sign birch_log birch_planks birch_pressure_plate birch_sapling
            birch_sign birch_slab birch_stairs birch_trapdoor black_banner black_bed black_candle black_carpet
            black_concrete black_concrete_powder black_dye black_glazed_terracotta black_shulker_box black_stained_glass
            black_stained_glass_pane black_terracotta black_wool blackstone blackstone_slab blackstone_stairs
            blackstone_wall blade_pottery_sherd blaze_powder blaze_rod blue_banner blue_bed blue_candle blue_carpet
            blue_concrete blue_concrete_powder blue_dye blue_glazed_terracotta blue_orchid blue_shulker_box
            blue_stained_glass blue_stained_glass_pane blue_terracotta blue_wool bolt_armor_trim_smithing_template bone
            bookshelf bow brain_coral brain_coral_block brain_coral_fan bread breeze_rod brewer_pottery_sherd brick_slab
            brick_stairs brick_wall bricks brown_banner brown_bed brown_candle brown_carpet brown_concrete
            brown_concrete_powder brown_dye brown_glazed_terracotta brown_mushroom brown_mushroom_block brown_shulker_box
            brown_stained_glass brown_stained_glass_pane brown_terracotta brown_wool brush bubble_coral bubble_coral_block
            bubble_coral_fan burn_pottery_sherd cactus cake calcite candle carrot carrot_on_a_stick cartography_table
            chainmail_boots chainmail_chestplate chainmail_helmet chainmail_leggings cherry_boat cherry_button
            cherry_chest_boat cherry_door cherry_fence cherry_fence_gate cherry_hanging_sign cherry_log cherry_planks
            cherry_pressure_plate cherry_sapling cherry_sign cherry_slab cherry_stairs cherry_trapdoor chest chicken
            chiseled_bookshelf chiseled_copper chiseled_deepslate chiseled_nether_bricks chiseled_polished_blackstone
            chiseled_quartz_block chiseled_red_sandstone chiseled_sandstone chiseled_stone_bricks chiseled_tuff
            chiseled_tuff_bricks chorus_flower chorus_fruit chorus_plant clay_ball clock coal coal_block coal_ore
            coast_armor_trim_smithing_template cobbled_deepslate cobblestone cobblestone_slab cobblestone_stairs
            cobblestone_wall cobweb cocoa_beans cod compass cooked_beef cooked_chicken cooked_cod cooked_mutton
            cooked_porkchop cooked_rabbit cooked_salmon cookie copper_block copper_bulb copper_door copper_grate
            copper_ingot copper_ore copper_trapdoor cornflower cracked_deepslate_bricks cracked_deepslate_tiles
            cracked_nether_bricks cracked_stone_bricks crafting_table creeper_banner_pattern crimson_button crimson_door
            crimson_fence crimson_fence_gate crimson_fungus crimson_hanging_sign crimson_nylium crimson_planks
            crimson_pressure_plate crimson_roots crimson_sign crimson_slab crimson_stairs crimson_stem crimson_trapdoor
            crossbow cut_copper cut_copper_slab cut_copper_stairs cut_red_sandstone cut_red_sandstone_slab cut_sandstone
            cut_sandstone_slab cyan_banner cyan_bed cyan_candle cyan_carpet cyan_concrete cyan_concrete_powder cyan_dye
            cyan_glazed_terracotta cyan_shulker_box cyan_stained_glass cyan_stained_glass_pane cyan_terracotta cyan_wool
            dandelion danger_pottery_sherd dark_oak_boat dark_oak_button dark_oak_chest_boat dark_oak_door dark_oak_fence
            dark_oak_fence_gate dark_oak_hanging_sign dark_oak_log dark_oak_planks dark_oak_pressure_plate dark_oak_sapling
            dark_oak_sign dark_oak_slab dark_oak_stairs dark_oak_trapdoor dark_prismarine dark_prismarine_slab
            dark_prismarine_stairs dead_brain_coral dead_brain_coral_block dead_brain_coral_fan dead_bubble_coral
            dead_bubble_coral_block dead_bubble_coral_fan dead_bush dead_fire_coral dead_fire_coral_block
            dead_fire_coral_fan dead_horn_coral dead_horn_coral_block dead_horn_coral_fan dead_tube_coral
            dead_tube_coral_block dead_tube_coral_fan deepslate deepslate_brick_slab deepslate_brick_stairs
            deepslate_brick_wall deepslate_bricks deepslate_coal_ore deepslate_copper_ore deepslate_diamond_ore
            deepslate_emerald_ore deepslate_gold_ore deepslate_iron_ore deepslate_lapis_ore deepslate_redstone_ore
            deepslate_tile_slab deepslate_tile_stairs deepslate_tile_wall deepslate_tiles diamond diamond_axe diamond_block
            diamond_boots diamond_chestplate diamond_helmet diamond_hoe diamond_horse_armor diamond_leggings diamond_ore
            diamond_pickaxe diamond_shovel diamond_sword diorite diorite_slab diorite_stairs diorite_wall dirt dragon_breath
            dragon_egg dried_kelp dried_kelp_block dripstone_block dune_armor_trim_smithing_template echo_shard egg elytra
            emerald emerald_block emerald_ore enchanted_golden_apple end_stone end_stone_brick_slab end_stone_brick_stairs
            end_stone_brick_wall end_stone_bricks ender_pearl experience_bottle explorer_pottery_sherd
            exposed_chiseled_copper exposed_copper_bulb exposed_copper_door exposed_copper_grate exposed_copper_trapdoor
            exposed_cut_copper exposed_cut_copper_slab exposed_cut_copper_stairs eye_armor_trim_smithing_template feather
            fermented_spider_eye fern fire_coral fire_coral_block fire_coral_fan fishing_rod fletching_table flint
            flint_and_steel flow_armor_trim_smithing_template flow_banner_pattern flow_pottery_sherd flower_banner_pattern
            flowering_azalea friend_pottery_sherd ghast_tear gilded_blackstone glass glass_bottle glass_pane
            glistering_melon_slice globe_banner_pattern glow_berries glow_ink_sac glow_lichen glowstone glowstone_dust
            goat_horn gold_block gold_ingot gold_nugget gold_ore golden_apple golden_axe golden_boots golden_carrot
            golden_chestplate golden_helmet golden_hoe golden_horse_armor golden_leggings golden_pickaxe golden_shovel
            golden_sword granite granite_slab granite_stairs granite_wall grass_block gravel gray_banner gray_bed
            gray_candle gray_carpet gray_concrete gray_concrete_powder gray_dye gray_glazed_terracotta gray_shulker_box
            gray_stained_glass gray_stained_glass_pane gray_terracotta gray_wool green_banner green_bed green_candle
            green_carpet green_concrete green_concrete_powder green_dye green_glazed_terracotta green_shulker_box
            green_stained_glass green_stained_glass_pane green_terracotta green_wool gunpowder guster_banner_pattern
            guster_pottery_sherd hanging_roots hay_block heart_of_the_sea heart_pottery_sherd heartbreak_pottery_sherd
            heavy_core honey_block honey_bottle honeycomb honeycomb_block horn_coral horn_coral_block horn_coral_fan
            host_armor_trim_smithing_template howl_pottery_sherd ink_sac iron_axe iron_block iron_boots iron_chestplate
            iron_helmet iron_hoe iron_horse_armor iron_ingot iron_leggings iron_nugget iron_ore iron_pickaxe iron_shovel
            iron_sword jungle_boat jungle_button jungle_chest_boat jungle_door jungle_fence jungle_fence_gate
            jungle_hanging_sign jungle_log jungle_planks jungle_pressure_plate jungle_sapling jungle_sign jungle_slab
            jungle_stairs jungle_trapdoor kelp ladder lapis_block lapis_lazuli lapis_ore large_fern lead leather
            leather_boots leather_chestplate leather_helmet leather_horse_armor leather_leggings light_blue_banner
            light_blue_bed light_blue_candle light_blue_carpet light_blue_concrete light_blue_concrete_powder light_blue_dye
            light_blue_glazed_terracotta light_blue_shulker_box light_blue_stained_glass light_blue_stained_glass_pane
            light_blue_terracotta light_blue_wool light_gray_banner light_gray_bed light_gray_candle light_gray_carpet
            light_gray_concrete light_gray_concrete_powder light_gray_dye light_gray_glazed_terracotta
            light_gray_shulker_box light_gray_stained_glass light_gray_stained_glass_pane light_gray_terracotta
            light_gray_wool lilac lily_of_the_valley lily_pad lime_banner lime_bed lime_candle lime_carpet lime_concrete
            lime_concrete_powder lime_dye lime_glazed_terracotta lime_shulker_box lime_stained_glass lime_stained_glass_pane
            lime_terracotta lime_wool lingering_potion loom mace magenta_banner magenta_bed magenta_candle magenta_carpet
            magenta_concrete magenta_concrete_powder magenta_dye magenta_glazed_terracotta magenta_shulker_box
            magenta_stained_glass magenta_stained_glass_pane magenta_terracotta magenta_wool magma_block magma_cream
            mangrove_boat mangrove_button mangrove_chest_boat mangrove_door mangrove_fence mangrove_fence_gate
            mangrove_hanging_sign mangrove_log mangrove_planks mangrove_pressure_plate mangrove_propagule mangrove_roots
            mangrove_sign mangrove_slab mangrove_stairs mangrove_trapdoor melon melon_seeds melon_slice milk_bucket
            miner_pottery_sherd mojang_banner_pattern moss_block moss_carpet mossy_cobblestone mossy_cobblestone_slab
            mossy_cobblestone_stairs mossy_cobblestone_wall mossy_stone_bricks mourner_pottery_sherd mud mud_brick_slab
            mud_brick_stairs mud_brick_wall mud_bricks muddy_mangrove_roots mushroom_stem mushroom_stew music_disc_11
            music_disc_13 music_disc_5 music_disc_blocks music_disc_cat music_disc_chirp music_disc_creator
            music_disc_creator_music_box music_disc_far music_disc_mall music_disc_mellohi music_disc_otherside
            music_disc_pigstep music_disc_precipice music_disc_relic music_disc_stal music_disc_strad music_disc_wait
            music_disc_ward mutton mycelium nautilus_shell nether_brick_fence nether_brick_slab nether_brick_stairs
            nether_brick_wall nether_bricks nether_gold_ore nether_quartz_ore nether_sprouts nether_star nether_wart
            nether_wart_block netherite_axe netherite_block netherite_boots netherite_chestplate netherite_helmet
            netherite_hoe netherite_ingot netherite_leggings netherite_pickaxe netherite_scrap netherite_shovel
            netherite_sword netherite_upgrade_smithing_template netherrack oak_boat oak_button oak_chest_boat oak_door
            oak_fence oak_fence_gate oak_hanging_sign oak_log oak_planks oak_pressure_plate oak_sapling oak_sign oak_slab
            oak_stairs oak_trapdoor obsidian ominous_bottle ominous_trial_key orange_banner orange_bed orange_candle
            orange_carpet orange_concrete orange_concrete_powder orange_dye orange_glazed_terracotta orange_shulker_box
            orange_stained_glass orange_stained_glass_pane orange_terracotta orange_tulip orange_wool oxeye_daisy
            oxidized_chiseled_copper oxidized_copper_bulb oxidized_copper_door oxidized_copper_grate
            oxidized_copper_trapdoor oxidized_cut_copper oxidized_cut_copper_slab oxidized_cut_copper_stairs packed_mud
            peony phantom_membrane piglin_banner_pattern pink_banner pink_bed pink_candle pink_carpet pink_concrete
            pink_concrete_powder pink_dye pink_glazed_terracotta pink_petals pink_shulker_box pink_stained_glass
            pink_stained_glass_pane pink_terracotta pink_tulip pink_wool pitcher_plant pitcher_pod plenty_pottery_sherd
            podzol pointed_dripstone poisonous_potato polished_andesite polished_andesite_slab polished_andesite_stairs
            polished_blackstone polished_blackstone_brick_slab polished_blackstone_brick_stairs
            polished_blackstone_brick_wall polished_blackstone_bricks polished_blackstone_slab polished_blackstone_stairs
            polished_blackstone_wall polished_deepslate polished_deepslate_slab polished_deepslate_stairs
            polished_deepslate_wall polished_diorite polished_diorite_slab polished_diorite_stairs polished_granite
            polished_granite_slab polished_granite_stairs polished_tuff polished_tuff_slab polished_tuff_stairs
            polished_tuff_wall poppy porkchop potato potion prismarine prismarine_brick_slab prismarine_brick_stairs
            prismarine_bricks prismarine_crystals prismarine_shard prismarine_slab prismarine_stairs prismarine_wall
            prize_pottery_sherd pufferfish pumpkin pumpkin_pie pumpkin_seeds purple_banner purple_bed purple_candle
            purple_carpet purple_concrete purple_concrete_powder purple_dye purple_glazed_terracotta purple_shulker_box
            purple_stained_glass purple_stained_glass_pane purple_terracotta purple_wool quartz quartz_block quartz_bricks
            quartz_pillar quartz_slab quartz_stairs rabbit rabbit_foot rabbit_hide rabbit_stew
            raiser_armor_trim_smithing_template raw_copper raw_copper_block raw_gold raw_gold_block raw_iron raw_iron_block
            red_banner red_bed red_candle red_carpet red_concrete red_concrete_powder red_dye red_glazed_terracotta
            red_mushroom red_mushroom_block red_nether_brick_slab red_nether_brick_stairs red_nether_brick_wall
            red_nether_bricks red_sand red_sandstone red_sandstone_slab red_sandstone_stairs red_sandstone_wall
            red_shulker_box red_stained_glass red_stained_glass_pane red_terracotta red_tulip red_wool redstone
            redstone_block redstone_ore rib_armor_trim_smithing_template rooted_dirt rose_bush rotten_flesh saddle salmon
            sand sandstone sandstone_slab sandstone_stairs sandstone_wall scaffolding scrape_pottery_sherd sea_pickle
            seagrass sentry_armor_trim_smithing_template shaper_armor_trim_smithing_template sheaf_pottery_sherd shears
            shelter_pottery_sherd shield short_grass shroomlight shulker_shell silence_armor_trim_smithing_template
            skull_banner_pattern skull_pottery_sherd slime_ball slime_block small_dripleaf smooth_quartz smooth_quartz_slab
            smooth_quartz_stairs smooth_red_sandstone smooth_red_sandstone_slab smooth_red_sandstone_stairs smooth_sandstone
            smooth_sandstone_slab smooth_sandstone_stairs snort_pottery_sherd snout_armor_trim_smithing_template soul_sand
            soul_soil spider_eye spire_armor_trim_smithing_template splash_potion spore_blossom spruce_boat spruce_button
            spruce_chest_boat spruce_door spruce_fence spruce_fence_gate spruce_hanging_sign spruce_log spruce_planks
            spruce_pressure_plate spruce_sapling spruce_sign spruce_slab spruce_stairs spruce_trapdoor spyglass stick stone
            stone_axe stone_brick_slab stone_brick_stairs stone_brick_wall stone_bricks stone_hoe stone_pickaxe stone_shovel
            stone_slab stone_stairs stone_sword string sugar sugar_cane sunflower suspicious_stew sweet_berries tall_grass
            terracotta tide_armor_trim_smithing_template tipped_arrow torchflower torchflower_seeds totem_of_undying
            trial_key trident tropical_fish tube_coral tube_coral_block tube_coral_fan tuff tuff_brick_slab
            tuff_brick_stairs tuff_brick_wall tuff_bricks tuff_slab tuff_stairs tuff_wall turtle_helmet turtle_scute
            twisting_vines vex_armor_trim_smithing_template vine ward_armor_trim_smithing_template warped_button warped_door
            warped_fence warped_fence_gate warped_fungus warped_fungus_on_a_stick warped_hanging_sign warped_nylium
            warped_planks warped_pressure_plate warped_roots warped_sign warped_slab warped_stairs warped_stem
            warped_trapdoor warped_wart_block waxed_chiseled_copper waxed_copper_bulb waxed_copper_door waxed_copper_grate
            waxed_copper_trapdoor waxed_cut_copper waxed_cut_copper_slab waxed_cut_copper_stairs
            waxed_exposed_chiseled_copper waxed_exposed_copper_bulb waxed_exposed_copper_door waxed_exposed_copper_grate
            waxed_exposed_copper_trapdoor waxed_exposed_cut_copper waxed_exposed_cut_copper_slab
            waxed_exposed_cut_copper_stairs waxed_oxidized_chiseled_copper waxed_oxidized_copper_bulb
            waxed_oxidized_copper_door waxed_oxidized_copper_grate waxed_oxidized_copper_trapdoor waxed_oxidized_cut_copper
            waxed_oxidized_cut_copper_slab waxed_oxidized_cut_copper_stairs waxed_weathered_chiseled_copper
            waxed_weathered_copper_bulb waxed_weathered_copper_door waxed_weathered_copper_grate
            waxed_weathered_copper_trapdoor waxed_weathered_cut_copper waxed_weathered_cut_copper_slab
            waxed_weathered_cut_copper_stairs wayfinder_armor_trim_smithing_template weathered_chiseled_copper
            weathered_copper_bulb weathered_copper_door weathered_copper_grate weathered_copper_trapdoor
            weathered_cut_copper weathered_cut_copper_slab weathered_cut_copper_stairs weeping_vines wheat_seeds
            white_banner white_bed white_candle white_carpet white_concrete white_concrete_powder white_dye
            white_glazed_terracotta white_shulker_box white_stained_glass white_stained_glass_pane white_terracotta
            white_tulip white_wool wild_armor_trim_smithing_template wind_charge wither_rose wither_skeleton_skull
            wolf_armor wooden_axe wooden_hoe wooden_pickaxe wooden_shovel wooden_sword yellow_banner yellow_bed
            yellow_candle yellow_carpet yellow_concrete yellow_concrete_powder yellow_dye yellow_glazed_terracotta
            yellow_shulker_box yellow_stained_glass yellow_stained_glass_pane yellow_terracotta yellow_wool
            create:adjustable_chain_gearshift create:analog_lever create:andesite_alloy create:andesite_alloy_block
            create:andesite_casing create:andesite_funnel create:andesite_tunnel create:asurine create:attribute_filter
            create:bar_of_chocolate create:basin create:belt_connector create:blaze_burner create:brass_block
            create:brass_casing create:brass_funnel create:brass_hand create:brass_ingot create:brass_nugget
            create:brass_sheet create:brass_tunnel create:cardboard create:cardboard_boots create:cardboard_chestplate
            create:cardboard_helmet create:cardboard_leggings create:cardboard_sword create:cart_assembler
            create:chain_conveyor create:chocolate_glazed_berries create:chute create:clipboard create:clockwork_bearing
            create:clutch create:cogwheel create:content_observer create:contraption_controls create:controller_rail
            create:controls create:copper_casing create:copper_nugget create:copper_sheet create:crimsite
            create:crushed_raw_copper create:crushed_raw_gold create:crushed_raw_iron create:crushed_raw_zinc
            create:crushing_wheel create:cut_andesite create:cut_andesite_bricks create:cut_andesite_bricks_slab
            create:cut_andesite_bricks_stairs create:cut_andesite_bricks_wall create:cut_andesite_slab
            create:cut_andesite_stairs create:cut_andesite_wall create:cut_asurine create:cut_asurine_bricks
            create:cut_asurine_bricks_slab create:cut_asurine_bricks_stairs create:cut_asurine_bricks_wall
            create:cut_asurine_slab create:cut_asurine_stairs create:cut_asurine_wall create:cut_calcite
            create:cut_calcite_bricks create:cut_calcite_bricks_slab create:cut_calcite_bricks_stairs
            create:cut_calcite_bricks_wall create:cut_calcite_slab create:cut_calcite_stairs create:cut_calcite_wall
            create:cut_crimsite create:cut_crimsite_bricks create:cut_crimsite_bricks_slab create:cut_crimsite_bricks_stairs
            create:cut_crimsite_bricks_wall create:cut_crimsite_slab create:cut_crimsite_stairs create:cut_crimsite_wall
            create:cut_deepslate create:cut_deepslate_bricks create:cut_deepslate_bricks_slab
            create:cut_deepslate_bricks_stairs create:cut_deepslate_bricks_wall create:cut_deepslate_slab
            create:cut_deepslate_stairs create:cut_deepslate_wall create:cut_diorite create:cut_diorite_bricks
            create:cut_diorite_bricks_slab create:cut_diorite_bricks_stairs create:cut_diorite_bricks_wall
            create:cut_diorite_slab create:cut_diorite_stairs create:cut_diorite_wall create:cut_dripstone
            create:cut_dripstone_bricks create:cut_dripstone_bricks_slab create:cut_dripstone_bricks_stairs
            create:cut_dripstone_bricks_wall create:cut_dripstone_slab create:cut_dripstone_stairs create:cut_dripstone_wall
            create:cut_granite create:cut_granite_bricks create:cut_granite_bricks_slab create:cut_granite_bricks_stairs
            create:cut_granite_bricks_wall create:cut_granite_slab create:cut_granite_stairs create:cut_granite_wall
            create:cut_limestone create:cut_limestone_bricks create:cut_limestone_bricks_slab
            create:cut_limestone_bricks_stairs create:cut_limestone_bricks_wall create:cut_limestone_slab
            create:cut_limestone_stairs create:cut_limestone_wall create:cut_ochrum create:cut_ochrum_bricks
            create:cut_ochrum_bricks_slab create:cut_ochrum_bricks_stairs create:cut_ochrum_bricks_wall
            create:cut_ochrum_slab create:cut_ochrum_stairs create:cut_ochrum_wall create:cut_scorchia
            create:cut_scorchia_bricks create:cut_scorchia_bricks_slab create:cut_scorchia_bricks_stairs
            create:cut_scorchia_bricks_wall create:cut_scorchia_slab create:cut_scorchia_stairs create:cut_scorchia_wall
            create:cut_scoria create:cut_scoria_bricks create:cut_scoria_bricks_slab create:cut_scoria_bricks_stairs
            create:cut_scoria_bricks_wall create:cut_scoria_slab create:cut_scoria_stairs create:cut_scoria_wall
            create:cut_tuff create:cut_tuff_bricks create:cut_tuff_bricks_slab create:cut_tuff_bricks_stairs
            create:cut_tuff_bricks_wall create:cut_tuff_slab create:cut_tuff_stairs create:cut_tuff_wall create:cut_veridium
            create:cut_veridium_bricks create:cut_veridium_bricks_slab create:cut_veridium_bricks_stairs
            create:cut_veridium_bricks_wall create:cut_veridium_slab create:cut_veridium_stairs create:cut_veridium_wall
            create:deployer create:depot create:display_board create:display_link create:electron_tube
            create:empty_blaze_burner create:encased_chain_drive create:encased_fan create:experience_block
            create:experience_nugget create:factory_gauge create:filter create:fluid_pipe create:fluid_tank
            create:fluid_valve create:gantry_carriage create:gantry_shaft create:gearbox create:gearshift
            create:golden_sheet create:hand_crank create:haunted_bell create:honeyed_apple create:hose_pulley
            create:iron_sheet create:item_drain create:item_vault create:large_cogwheel create:large_water_wheel
            create:limestone create:linked_controller create:mechanical_arm create:mechanical_bearing
            create:mechanical_crafter create:mechanical_drill create:mechanical_harvester create:mechanical_mixer
            create:mechanical_piston create:mechanical_plough create:mechanical_press create:mechanical_pump
            create:mechanical_roller create:mechanical_saw create:metal_bracket create:metal_girder create:millstone
            create:nixie_tube create:nozzle create:ochrum create:package_frogport create:packager create:peculiar_bell
            create:piston_extension_pole create:placard create:polished_cut_andesite create:polished_cut_andesite_slab
            create:polished_cut_andesite_stairs create:polished_cut_andesite_wall create:polished_cut_asurine
            create:polished_cut_asurine_slab create:polished_cut_asurine_stairs create:polished_cut_asurine_wall
            create:polished_cut_calcite create:polished_cut_calcite_slab create:polished_cut_calcite_stairs
            create:polished_cut_calcite_wall create:polished_cut_crimsite create:polished_cut_crimsite_slab
            create:polished_cut_crimsite_stairs create:polished_cut_crimsite_wall create:polished_cut_deepslate
            create:polished_cut_deepslate_slab create:polished_cut_deepslate_stairs create:polished_cut_deepslate_wall
            create:polished_cut_diorite create:polished_cut_diorite_slab create:polished_cut_diorite_stairs
            create:polished_cut_diorite_wall create:polished_cut_dripstone create:polished_cut_dripstone_slab
            create:polished_cut_dripstone_stairs create:polished_cut_dripstone_wall create:polished_cut_granite
            create:polished_cut_granite_slab create:polished_cut_granite_stairs create:polished_cut_granite_wall
            create:polished_cut_limestone create:polished_cut_limestone_slab create:polished_cut_limestone_stairs
            create:polished_cut_limestone_wall create:polished_cut_ochrum create:polished_cut_ochrum_slab
            create:polished_cut_ochrum_stairs create:polished_cut_ochrum_wall create:polished_cut_scorchia
            create:polished_cut_scorchia_slab create:polished_cut_scorchia_stairs create:polished_cut_scorchia_wall
            create:polished_cut_scoria create:polished_cut_scoria_slab create:polished_cut_scoria_stairs
            create:polished_cut_scoria_wall create:polished_cut_tuff create:polished_cut_tuff_slab
            create:polished_cut_tuff_stairs create:polished_cut_tuff_wall create:polished_cut_veridium
            create:polished_cut_veridium_slab create:polished_cut_veridium_stairs create:polished_cut_veridium_wall
            create:portable_fluid_interface create:portable_storage_interface create:powered_latch
            create:powered_toggle_latch create:precision_mechanism create:pulse_extender create:pulse_repeater
            create:pulse_timer create:railway_casing create:raw_zinc create:raw_zinc_block create:redstone_contact
            create:redstone_link create:redstone_requester create:repackager create:rope_pulley create:rose_quartz_lamp
            create:rotation_speed_controller create:schematic_table create:scorchia create:scoria create:sequenced_gearshift
            create:shaft create:small_andesite_bricks create:small_andesite_bricks_slab create:small_andesite_bricks_stairs
            create:small_andesite_bricks_wall create:small_asurine_bricks create:small_asurine_bricks_slab
            create:small_asurine_bricks_stairs create:small_asurine_bricks_wall create:small_calcite_bricks
            create:small_calcite_bricks_slab create:small_calcite_bricks_stairs create:small_calcite_bricks_wall
            create:small_crimsite_bricks create:small_crimsite_bricks_slab create:small_crimsite_bricks_stairs
            create:small_crimsite_bricks_wall create:small_deepslate_bricks create:small_deepslate_bricks_slab
            create:small_deepslate_bricks_stairs create:small_deepslate_bricks_wall create:small_diorite_bricks
            create:small_diorite_bricks_slab create:small_diorite_bricks_stairs create:small_diorite_bricks_wall
            create:small_dripstone_bricks create:small_dripstone_bricks_slab create:small_dripstone_bricks_stairs
            create:small_dripstone_bricks_wall create:small_granite_bricks create:small_granite_bricks_slab
            create:small_granite_bricks_stairs create:small_granite_bricks_wall create:small_limestone_bricks
            create:small_limestone_bricks_slab create:small_limestone_bricks_stairs create:small_limestone_bricks_wall
            create:small_ochrum_bricks create:small_ochrum_bricks_slab create:small_ochrum_bricks_stairs
            create:small_ochrum_bricks_wall create:small_scorchia_bricks create:small_scorchia_bricks_slab
            create:small_scorchia_bricks_stairs create:small_scorchia_bricks_wall create:small_scoria_bricks
            create:small_scoria_bricks_slab create:small_scoria_bricks_stairs create:small_scoria_bricks_wall
            create:small_tuff_bricks create:small_tuff_bricks_slab create:small_tuff_bricks_stairs
            create:small_tuff_bricks_wall create:small_veridium_bricks create:small_veridium_bricks_slab
            create:small_veridium_bricks_stairs create:small_veridium_bricks_wall create:smart_chute create:smart_fluid_pipe
            create:speedometer create:spout create:steam_engine create:steam_whistle create:sticker
            create:sticky_mechanical_piston create:stock_link create:stock_ticker create:stockpile_switch
            create:stressometer create:sturdy_sheet create:super_glue create:sweet_roll create:track create:track_observer
            create:track_signal create:track_station create:train_door create:train_trapdoor create:turntable
            create:veridium create:vertical_gearbox create:water_wheel create:weighted_ejector create:windmill_bearing
            create:wooden_bracket create:zinc_block create:zinc_ingot create:zinc_nugget
            """;

    static {
        for (String id : GAME_ITEMS.split("\\s+")) {
            if (id.isEmpty()) continue;
            ResourceLocation key = ResourceLocation.parse(id);
            // The stack size comes from the path alone. diamond_sword ends with _sword and gets 1,
            // music_disc_cat matches the whole-name pattern and gets 1, and oak_planks matches
            // neither and gets 64. Minecraft sets each size by hand, so items it caps at 16 get 64
            // here: ender_pearl, egg, honey_bottle and every *_sign, *_hanging_sign and *_banner.
            // The same goes for bamboo_raft, bamboo_chest_raft and goat_horn, which Minecraft caps
            // at 1.
            int stack = key.getPath().matches(".*(_sword|_pickaxe|_axe|_shovel|_hoe|_helmet|_chestplate|_leggings|_boots"
                    + "|_bucket|_boat|_horse_armor|_stew|_soup|potion|_on_a_stick|_shulker_box|_bed)$")
                    || key.getPath().matches("(bow|crossbow|shield|trident|mace|elytra|shears|flint_and_steel|saddle|fishing_rod"
                    + "|totem_of_undying|cake|spyglass|brush|wolf_armor|turtle_helmet|music_disc_.*)") ? 1 : 64;
            // Block ids such as oak_planks become plain Items here, not BlockItems. They put
            // nothing into Item.BY_BLOCK, and their getDescriptionId gives
            // item.minecraft.oak_planks, where Minecraft's block item gives
            // block.minecraft.oak_planks.
            Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().stacksTo(stack)));
        }
        // The egg id is the entity's path plus _spawn_egg, always in the game's namespace, because
        // getPath drops the entity's own namespace. A mob registered as create:x would get
        // minecraft:x_spawn_egg.
        for (EntityType<?> type : EntityType.mobs())
            register(BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath() + "_spawn_egg", new SpawnEggItem(type, new Item.Properties()));
    }

    private static Item register(String path, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(path), item);
    }

    private Items() {}
}
