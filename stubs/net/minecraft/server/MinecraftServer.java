// Stand-in for Minecraft's MinecraftServer: one overworld on a world folder. level.dat keeps the
// seed, times and game rules; region/blocks.dat keeps placed blocks and their block entities;
// saved data goes to data/<name>.dat. Starting fires RegisterCommandsEvent; stopping saves.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class MinecraftServer {
    private final Path worldFolder;
    /**
     * Carries no registries, unlike the game's registry access; it only fills the save and load
     * signatures.
     */
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {};
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final Commands commands = new Commands();

    public MinecraftServer(Path worldFolder, long newWorldSeed) {
        this.worldFolder = worldFolder;
        try {
            Path levelFile = worldFolder.resolve("level.dat");
            CompoundTag level = Files.exists(levelFile) ? NbtIo.read(levelFile) : new CompoundTag();
            long seed = level.contains("Seed") ? level.getLong("Seed") : newWorldSeed;
            overworld = new ServerLevel(this, seed, level.getLong("Time"), level.getLong("DayTime"),
                    new GameRules(level.getCompound("GameRules")), worldFolder.resolve("data"));
            Path blocksFile = worldFolder.resolve("region/blocks.dat");
            if (Files.exists(blocksFile)) loadBlocks(NbtIo.read(blocksFile));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public Commands getCommands() { return commands; }
    public HolderLookup.Provider registryAccess() { return registries; }
    public Path getWorldPath() { return worldFolder; }

    /** One game tick: the level, then each player, then each player's open menu. */
    public void tickServer() {
        overworld.tick();
        for (ServerPlayer player : playerList.getPlayers()) {
            player.tick();
            // The server loop posts this event here, while in the game the player's own tick fires
            // it.
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
            if (player.containerMenu != null) player.containerMenu.broadcastChanges();
        }
    }

    public void stopServer() {
        try {
            CompoundTag level = new CompoundTag();
            level.putLong("Seed", overworld.getSeed());
            level.putLong("Time", overworld.getGameTime());
            level.putLong("DayTime", overworld.getDayTime());
            level.put("GameRules", overworld.getGameRules().createTag());
            NbtIo.write(level, worldFolder.resolve("level.dat"));
            NbtIo.write(saveBlocks(), worldFolder.resolve("region/blocks.dat"));
            overworld.getDataStorage().save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private CompoundTag saveBlocks() {
        ListTag blocks = new ListTag();
        for (Map.Entry<BlockPos, BlockState> e : overworld.blocks().entrySet()) {
            CompoundTag block = new CompoundTag();
            block.putString("Block", BuiltInRegistries.BLOCK.getKey(e.getValue().getBlock()).toString());
            block.putInt("X", e.getKey().getX());
            block.putInt("Y", e.getKey().getY());
            block.putInt("Z", e.getKey().getZ());
            CompoundTag properties = new CompoundTag();
            // Every property is stored as an int, while the game saves block state properties as
            // their string names.
            e.getValue().values().forEach(properties::putInt);
            block.put("Properties", properties);
            BlockEntity blockEntity = overworld.getBlockEntity(e.getKey());
            if (blockEntity != null) block.put("BlockEntity", blockEntity.saveWithFullMetadata(registries));
            blocks.add(block);
        }
        CompoundTag root = new CompoundTag();
        root.put("Blocks", blocks);
        return root;
    }

    private void loadBlocks(CompoundTag root) {
        ListTag blocks = root.getList("Blocks", 10);
        for (int i = 0; i < blocks.size(); i++) {
            CompoundTag block = blocks.getCompound(i);
            BlockPos pos = new BlockPos(block.getInt("X"), block.getInt("Y"), block.getInt("Z"));
            BlockState state = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(block.getString("Block"))).defaultBlockState();
            CompoundTag properties = block.getCompound("Properties");
            for (String name : properties.getAllKeys()) state = state.setValue(name, properties.getInt(name));
            overworld.setBlock(pos, state, 3);
            if (block.contains("BlockEntity")) {
                BlockEntity loaded = BlockEntity.loadStatic(pos, state, block.getCompound("BlockEntity"), registries);
                if (loaded != null) overworld.setBlockEntity(loaded);
            }
        }
    }
}
