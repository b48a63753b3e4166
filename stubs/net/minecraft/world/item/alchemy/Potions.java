// Stand-in for Minecraft's Potions: registers the game's potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Potions {
    private static final String VANILLA = "water mundane thick awkward night_vision long_night_vision invisibility long_invisibility"
            + " leaping long_leaping strong_leaping fire_resistance long_fire_resistance swiftness long_swiftness strong_swiftness"
            + " slowness long_slowness strong_slowness turtle_master long_turtle_master strong_turtle_master water_breathing"
            + " long_water_breathing healing strong_healing harming strong_harming poison long_poison strong_poison regeneration"
            + " long_regeneration strong_regeneration strength long_strength strong_strength weakness long_weakness luck"
            + " slow_falling long_slow_falling wind_charged weaving oozing infested";

    static {
        // Registers each name with no effects, where the game's potions carry mob effects and sit
        // in public fields.
        for (String name : VANILLA.split(" "))
            Registry.register(BuiltInRegistries.POTION, ResourceLocation.withDefaultNamespace(name), new Potion(name));
    }

    public static void bootstrap() {}

    private Potions() {}
}
