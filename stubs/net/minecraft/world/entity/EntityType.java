// Stand-in for Minecraft's EntityType: registers the item entity, the player and the game's
// mobs; spawn adds a new mob to the level.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public final class EntityType<T extends Entity> {
    private static final List<EntityType<?>> MOBS = new ArrayList<>();
    public static final EntityType<Entity> ITEM = register("item", 0.25F, 0.25F, null);
    public static final EntityType<Entity> PLAYER = register("player", 0.6F, 1.8F, null);

    static {
        for (String mob : ("allay axolotl bat bee blaze bogged breeze camel cat cave_spider chicken cod cow creeper dolphin donkey"
                + " drowned elder_guardian ender_dragon enderman endermite evoker fox frog ghast glow_squid goat guardian hoglin"
                + " horse husk iron_golem llama magma_cube mooshroom mule ocelot panda parrot phantom pig piglin piglin_brute"
                + " pillager polar_bear pufferfish rabbit ravager salmon sheep shulker silverfish skeleton skeleton_horse slime"
                + " sniffer snow_golem spider squid stray strider tadpole trader_llama tropical_fish turtle vex villager"
                + " vindicator wandering_trader warden witch wither wither_skeleton wolf zoglin zombie zombie_horse"
                + " zombie_villager zombified_piglin").split(" "))
            MOBS.add(register(mob, 0.6F, 1.8F, (type, level) -> new Mob(type, level)));
    }

    private final float width, height;
    private final EntityFactory<T> factory;

    private EntityType(float width, float height, EntityFactory<T> factory) {
        this.width = width;
        this.height = height;
        this.factory = factory;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends Entity> EntityType<T> register(String path, float width, float height, EntityFactory<T> factory) {
        return (EntityType<T>) Registry.register((Registry) BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(path),
                new EntityType<>(width, height, factory));
    }

    public static List<EntityType<?>> mobs() { return List.copyOf(MOBS); }

    public float width() { return width; }
    public float height() { return height; }

    public Component getDescription() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return Component.translatable("entity." + id.getNamespace() + "." + id.getPath());
    }

    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        // Item and player types have no factory here, so spawn gives null for them; Minecraft can
        // create item entities this way.
        if (factory == null) return null;
        T entity = factory.create(this, level);
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.addFreshEntity(entity);
        return entity;
    }

    @FunctionalInterface
    private interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, ServerLevel level);
    }
}
