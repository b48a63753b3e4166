// Stand-in for Minecraft's Entity: id, level, position, box and age.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private final EntityType<?> type;
    protected Level level;
    protected UUID uuid = UUID.randomUUID();
    public int tickCount;
    private double x, y, z;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public AABB getBoundingBox() {
        double half = type.width() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    /**
     * Only sets the flag; Minecraft also takes the entity out of its level.
     */
    public void discard() { removed = true; }
    public void tick() { tickCount++; }
    public void sendSystemMessage(Component message) {}
}
