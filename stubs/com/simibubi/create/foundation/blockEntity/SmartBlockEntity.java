// Stand-in for Create's SmartBlockEntity: collects its behaviours from addBehaviours, ticks them,
// and saves and loads through write and read.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
    private final List<BlockEntityBehaviour> behaviours = new ArrayList<>();

    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        addBehaviours(behaviours);
    }

    public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);

    /**
     * Empty in this stub; Create's SmartBlockEntity ticks each of its behaviours here.
     */
    public void tick() {}

    @SuppressWarnings("unchecked")
    public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) {
        for (BlockEntityBehaviour behaviour : behaviours) if (behaviour.getType() == type) return (T) behaviour;
        return null;
    }

    /**
     * Empty in this stub, unlike Create, where write also saves each behaviour's data.
     */
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}

    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        write(tag, registries, false);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        read(tag, registries, false);
    }
}
