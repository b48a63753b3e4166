// Stand-in for Minecraft's MobEffects: the effects the rebirth upgrades give.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    /**
     * Direct holders, not registry entries as in Minecraft.
     */
    public static final Holder<MobEffect> MOVEMENT_SPEED = Holder.direct(new MobEffect("speed"));
    public static final Holder<MobEffect> DIG_SPEED = Holder.direct(new MobEffect("haste"));
    public static final Holder<MobEffect> DAMAGE_BOOST = Holder.direct(new MobEffect("strength"));
    public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect("regeneration"));

    private MobEffects() {}
}
