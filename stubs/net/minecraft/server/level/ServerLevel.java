// Stand-in for Minecraft's ServerLevel: the overworld of a MinecraftServer.
package net.minecraft.server.level;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final long seed;
    private final GameRules gameRules;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, long seed, long gameTime, long dayTime, GameRules gameRules, Path dataFolder) {
        super(false, RandomSource.create(seed ^ gameTime));
        this.server = server;
        this.seed = seed;
        this.gameTime = gameTime;
        this.dayTime = dayTime;
        this.gameRules = gameRules;
        this.dataStorage = new DimensionDataStorage(dataFolder, server.registryAccess());
    }

    public MinecraftServer getServer() { return server; }
    public long getSeed() { return seed; }
    public GameRules getGameRules() { return gameRules; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }

    public void tick() {
        gameTime++;
        // Day time advances every tick here, even where Minecraft's daylight-cycle game rule would
        // stop it.
        dayTime++;
        tickWorld();
    }
}
