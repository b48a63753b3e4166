/*
 * Drives the bone meal generator's timed growth pulse on the server. Each tick it counts up until
 * the tier's configured interval from BoneMealGeneratorCatalog.byState is reached. It then picks a
 * random square patch inside a square search area around the block and tries one bone meal
 * application per column in that patch. The tick counter is the only persisted state, and
 * getTicksRemaining reports interval minus counter for display.
 */
package com.lanlano.createvoided.blockentity;

import com.lanlano.createvoided.automation.BoneMealGeneratorCatalog;
import com.lanlano.createvoided.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class GeneratorBlockEntity extends BlockEntity {
    private int ticks;

    public GeneratorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GENERATOR.get(), pos, state);
    }

    public int getTicksRemaining() {
        BoneMealGeneratorCatalog.Definition def = BoneMealGeneratorCatalog.byState(getBlockState());
        // Blocks that are not a configured generator report 0. The max keeps the result at 0 when
        // the counter has passed a now-smaller configured interval.
        return def == null ? 0 : Math.max(0, def.intervalTicks() - ticks);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, GeneratorBlockEntity be) {
        if (!(level instanceof ServerLevel serverLevel)) return;
        BoneMealGeneratorCatalog.Definition def = BoneMealGeneratorCatalog.byState(state);
        if (def == null) return;
        // The counter is incremented before the comparison. With an interval of 100, the pulse
        // fires on the 100th tick and the counter restarts at 0.
        if (++be.ticks < def.intervalTicks()) return;
        be.ticks = 0;

        // Worked example with searchSize 9 and patchSize 3: minSearch is -4, possibleStarts is 7,
        // and patchX falls in -4..2, so the patch stays within -4..4. The patch size is capped at
        // the search size, so nextInt always gets at least 1.
        int searchSize = Math.max(1, def.searchSize());
        int patchSize = Math.max(1, Math.min(def.patchSize(), searchSize));
        int minSearch = -(searchSize / 2);
        int possibleStarts = Math.max(1, searchSize - patchSize + 1);
        int patchX = minSearch + serverLevel.random.nextInt(possibleStarts);
        int patchZ = minSearch + serverLevel.random.nextInt(possibleStarts);
        boolean grewAnything = false;

        for (int px = 0; px < patchSize; px++) {
            for (int pz = 0; pz < patchSize; pz++) {
                int dx = patchX + px;
                int dz = patchZ + pz;
                if (tryBoneMealColumn(serverLevel, pos.offset(dx, 0, dz))) grewAnything = true;
            }
        }

        // The entity is marked changed only when something grew; resetting the counter alone does
        // not call setChanged.
        if (grewAnything) {
            be.setChanged();
        }
    }

    private static boolean tryBoneMealColumn(ServerLevel level, BlockPos column) {
        // Scans from 4 blocks above to 3 blocks below the generator's height, top down, and stops
        // at the first block that accepts bone meal. Each column therefore gets at most one
        // application per pulse, and each attempt uses a fresh stack.
        for (int dy = 4; dy >= -3; dy--) {
            BlockPos target = column.offset(0, dy, 0);
            ItemStack boneMeal = new ItemStack(Items.BONE_MEAL);
            if (BoneMealItem.growCrop(boneMeal, level, target)) {
                level.levelEvent(1505, target, 0);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("Ticks", ticks);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Negative stored counts are clamped to 0.
        ticks = Math.max(0, tag.getInt("Ticks"));
    }
}
