/*
 * Registers six sound events under createvoided, each variable-range, so how far it is heard grows
 * with playback volume. Each event's id is built from the same name as its registry entry.
 * REDEEM_COIN is the one CoinItem plays after a deposit.
 */
package com.lanlano.createvoided.registry;

import com.lanlano.createvoided.CreateVoided;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    /**
     * Must precede the sound fields, which register into it as the class initializes.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "createvoided");

    public static final DeferredHolder<SoundEvent, SoundEvent> CASH_REGISTER = SOUNDS.register(
            "cash_register",
            () -> SoundEvent.createVariableRangeEvent(CreateVoided.id("cash_register")));
    public static final DeferredHolder<SoundEvent, SoundEvent> VOID_WHISPER = SOUNDS.register(
            "void_whisper",
            () -> SoundEvent.createVariableRangeEvent(CreateVoided.id("void_whisper")));
    public static final DeferredHolder<SoundEvent, SoundEvent> BUTTON_PRESS = SOUNDS.register(
            "button_press",
            () -> SoundEvent.createVariableRangeEvent(CreateVoided.id("button_press")));
    public static final DeferredHolder<SoundEvent, SoundEvent> UPGRADE = SOUNDS.register(
            "upgrade",
            () -> SoundEvent.createVariableRangeEvent(CreateVoided.id("upgrade")));
    public static final DeferredHolder<SoundEvent, SoundEvent> REDEEM_COIN = SOUNDS.register(
            "redeem_coin",
            () -> SoundEvent.createVariableRangeEvent(CreateVoided.id("redeem_coin")));
    public static final DeferredHolder<SoundEvent, SoundEvent> TERMINAL_POWER = SOUNDS.register(
            "terminal_power",
            () -> SoundEvent.createVariableRangeEvent(CreateVoided.id("terminal_power")));

    /**
     * Must be called with the mod event bus during setup; otherwise the holders stay unbound and
     * get() fails, for example when CoinItem plays REDEEM_COIN.
     */
    public static void register(IEventBus bus) { SOUNDS.register(bus); }

    private ModSounds() {}
}
