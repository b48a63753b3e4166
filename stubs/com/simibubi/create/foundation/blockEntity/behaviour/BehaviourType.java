// Stand-in for Create's BehaviourType.
package com.simibubi.create.foundation.blockEntity.behaviour;

public final class BehaviourType<T extends BlockEntityBehaviour> {
}
