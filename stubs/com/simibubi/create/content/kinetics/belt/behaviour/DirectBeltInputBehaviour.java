// Stand-in for Create's DirectBeltInputBehaviour: a belt or funnel hands a stack to the
// insertion handler and keeps what comes back.
package com.simibubi.create.content.kinetics.belt.behaviour;

import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public class DirectBeltInputBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<DirectBeltInputBehaviour> TYPE = new BehaviourType<>();
    private InsertionCallback insertionHandler = (stack, side, simulate) -> stack.stack;

    public DirectBeltInputBehaviour(SmartBlockEntity blockEntity) { super(blockEntity); }

    /** Funnels on belts may insert too; this host's funnels insert through handleInsertion alike. */
    public DirectBeltInputBehaviour allowingBeltFunnels() { return this; }

    public DirectBeltInputBehaviour setInsertionHandler(InsertionCallback callback) { insertionHandler = callback; return this; }

    /** What the handler did not take. */
    public ItemStack handleInsertion(ItemStack stack, Direction side, boolean simulate) {
        return insertionHandler.apply(new TransportedItemStack(stack), side, simulate);
    }

    @Override public BehaviourType<?> getType() { return TYPE; }

    @FunctionalInterface
    public interface InsertionCallback {
        ItemStack apply(TransportedItemStack stack, Direction side, boolean simulate);
    }
}
