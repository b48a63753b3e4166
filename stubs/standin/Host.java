// The host: boots the mod as NeoForge's loader would and plays the game's part, so the mod's jobs
// run without Minecraft. It finds the @Mod class and the @EventBusSubscriber classes by scanning
// the classes beside META-INF/neoforge.mods.toml, builds the mod bus, fires the registration
// events, starts servers on world folders, joins players with their own client, and acts for
// them: placing and using blocks and items, dropping and inserting stacks, typing commands,
// clicking and typing on the open screen, and drawing frames.
package standin;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.belt.behaviour.DirectBeltInputBehaviour;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
    private static Object mod;

    /** Boots the game and the mod once per JVM; later calls return the same mod instance. */
    public static synchronized Object boot() {
        if (mod != null) return mod;
        Blocks.AIR.defaultBlockState();
        Items.AIR.getDefaultInstance();
        Potions.bootstrap();
        List<Class<?>> classes = modClasses();
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        try {
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    Constructor<?> constructor = type.getConstructor(IEventBus.class);
                    mod = constructor.newInstance(modBus);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct the mod", e);
        }
        if (mod == null) throw new IllegalStateException("No @Mod class beside META-INF/neoforge.mods.toml");
        // The host runs as a client with its own server, so subscribers of both sides are registered.
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRATION_ORDER) modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        return mod;
    }

    /** The classes in the classpath root that holds META-INF/neoforge.mods.toml, as the loader finds them. */
    private static List<Class<?>> modClasses() {
        ClassLoader loader = Host.class.getClassLoader();
        for (Path root : ClasspathResources.roots()) {
            if (ClasspathResources.list(root, "META-INF/neoforge.mods.toml"::equals).isEmpty()) continue;
            List<Class<?>> classes = new ArrayList<>();
            for (String name : ClasspathResources.list(root, n -> n.endsWith(".class") && !n.endsWith("module-info.class"))) {
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                } catch (ClassNotFoundException | LinkageError e) {
                    throw new IllegalStateException("Could not load " + name, e);
                }
            }
            return classes;
        }
        throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
    }

    /** Boots if needed and starts a server on the world folder (a new world gets the seed). */
    public static MinecraftServer startServer(Path worldFolder, long seed) {
        boot();
        try {
            Files.createDirectories(worldFolder);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MinecraftServer(worldFolder, seed);
    }

    /** An offline-mode player joins, high above the origin, with a client of their own. */
    public static ServerPlayer join(MinecraftServer server, String name, int opLevel) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(id, name), opLevel);
        player.setPos(0.5, 100, 0.5);
        new Minecraft(player);
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    public static Minecraft client(ServerPlayer player) { return (Minecraft) player.connection; }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) server.tickServer();
    }

    /** Places the block of a block item as the player would; the block's setPlacedBy runs. */
    public static void place(ServerPlayer player, BlockPos pos, ItemStack stack) {
        Block block = ((BlockItem) stack.getItem()).getBlock();
        ServerLevel level = player.serverLevel();
        BlockState state = block.defaultBlockState();
        level.setBlock(pos, state, 3);
        block.setPlacedBy(level, pos, state, player, stack);
        if (!player.getAbilities().instabuild) stack.shrink(1);
    }

    /** Right-clicks the block with what is in the main hand, as the game's use-on-block does. */
    public static InteractionResult useBlock(ServerPlayer player, BlockPos pos) {
        ServerLevel level = player.serverLevel();
        BlockHitResult hit = new BlockHitResult(pos, Direction.UP);
        BlockState state = level.getBlockState(pos);
        ItemInteractionResult result = state.useItemOn(player.getItemInHand(InteractionHand.MAIN_HAND), level, player, InteractionHand.MAIN_HAND, hit);
        if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) return state.useWithoutItem(level, player, hit);
        return result == ItemInteractionResult.FAIL ? InteractionResult.FAIL : InteractionResult.sidedSuccess(false);
    }

    /** Right-clicks the air with the item in the main hand. */
    public static InteractionResultHolder<ItemStack> useItem(ServerPlayer player) {
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        return held.getItem().use(player.serverLevel(), player, InteractionHand.MAIN_HAND);
    }

    /** Puts a stack in the world as an item entity resting on top of the block. */
    public static ItemEntity dropOnto(ServerLevel level, BlockPos pos, ItemStack stack) {
        ItemEntity entity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, stack);
        level.addFreshEntity(entity);
        return entity;
    }

    /** Inserts into the block's item handler capability, as a hopper or funnel would; returns what was refused. */
    public static ItemStack insert(ServerLevel level, BlockPos pos, Direction side, ItemStack stack, boolean simulate) {
        IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, side);
        if (handler == null) return stack;
        ItemStack rest = stack;
        for (int slot = 0; slot < handler.getSlots() && !rest.isEmpty(); slot++) rest = handler.insertItem(slot, rest, simulate);
        return rest;
    }

    /** Hands a stack to the block's Create belt input, as a belt or funnel would; returns what was refused. */
    public static ItemStack beltInsert(ServerLevel level, BlockPos pos, ItemStack stack, boolean simulate) {
        if (!(level.getBlockEntity(pos) instanceof SmartBlockEntity smart)) return stack;
        DirectBeltInputBehaviour input = smart.getBehaviour(DirectBeltInputBehaviour.TYPE);
        return input == null ? stack : input.handleInsertion(stack, Direction.UP, simulate);
    }

    /** Types a command as the player. */
    public static void command(ServerPlayer player, String command) {
        player.getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
    }

    /** Draws the player's open screen, with the mouse at (mouseX, mouseY). */
    public static GuiGraphics frame(Minecraft client, int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT, 2);
        if (client.screen != null) client.screen.render(graphics, mouseX, mouseY, 0F);
        return graphics;
    }

    public static void savePng(GuiGraphics graphics, Path file) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            ImageIO.write(graphics.image(), "png", file.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Clicks at a point of the screen, after drawing a frame as the game does before any click. */
    public static boolean click(Minecraft client, int x, int y) {
        frame(client, x, y);
        return client.screen != null && client.screen.mouseClicked(x, y, 0);
    }

    /** Clicks the middle of the first text drawn exactly as the label (a key's caption), after a fresh frame. */
    public static boolean clickLabel(Minecraft client, String label) {
        for (GuiGraphics.DrawnText text : frame(client, -1, -1).texts) {
            if (text.text().equals(label)) return click(client, text.x() + client.font.width(label) / 2, text.y() + 4);
        }
        throw new IllegalStateException("No '" + label + "' on the screen");
    }

    /** Types text into the focused box; '\b' is the backspace key. */
    public static void type(Minecraft client, String text) {
        for (char c : text.toCharArray()) {
            if (c == '\b') client.screen.keyPressed(259, 0, 0);
            else client.screen.charTyped(c, 0);
        }
    }

    /** Draws every block entity of the level that has a registered renderer. */
    public static void renderBlockEntities(Level level, float partialTick) {
        for (BlockEntity blockEntity : level.blockEntities()) {
            BlockEntityRenderer<BlockEntity> renderer = BlockEntityRenderers.create(blockEntity.getType());
            if (renderer != null) renderer.render(blockEntity, partialTick, new PoseStack(), new MultiBufferSource() {}, 0xF000F0, OverlayTexture.NO_OVERLAY);
        }
    }

    private Host() {}
}
