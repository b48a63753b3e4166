/*
 * Reapplies rebirth upgrades every 40 ticks on the server. For each player it loads the account,
 * rechecks the money milestones, sets a transient max-health modifier and refreshes one potion
 * effect per upgrade. The effects last 100 ticks and are renewed every 40, so they stay continuous
 * while enabled and run out within 100 ticks once disabled.
 */
package com.lanlano.createvoided.economy;

import com.lanlano.createvoided.CreateVoided;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class PermanentUpgradeEvents {
	private static final ResourceLocation HEALTH_ID = CreateVoided.id("rebirth_health");

	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Running every 40 ticks (two seconds) limits how often the saved data is read.
		if (event.getEntity() instanceof ServerPlayer player
				&& !player.level().isClientSide
				&& player.tickCount % 40 == 0) apply(player);
	}

	public static void apply(ServerPlayer player) {
		VoidedAccount account = VoidedSavedData.get(player.serverLevel().getServer())
				.account(player.getUUID());
		MoneyAdvancements.check(player, account);
		applyHealth(player, account);
		applyEffect(player, account, RebirthUpgrade.SPEED, MobEffects.MOVEMENT_SPEED);
		applyEffect(player, account, RebirthUpgrade.STRENGTH, MobEffects.DAMAGE_BOOST);
		applyEffect(player, account, RebirthUpgrade.HASTE, MobEffects.DIG_SPEED);
		applyEffect(player, account, RebirthUpgrade.REGENERATION, MobEffects.REGENERATION);
	}

	private static void applyHealth(ServerPlayer player, VoidedAccount account) {
		AttributeInstance maxHealth = player.getAttribute(Attributes.MAX_HEALTH);
		if (maxHealth == null) return;
		int level = account.rebirthUpgradeLevel(RebirthUpgrade.HEALTH);
		if (level > 0 && account.rebirthUpgradeEnabled(RebirthUpgrade.HEALTH)) {
			// Each level adds 8 health, for example level 3 adds 24 (twelve hearts). The modifier
			// is transient, so it is not saved and is added again on later ticks.
			maxHealth.addOrUpdateTransientModifier(new AttributeModifier(HEALTH_ID,
					level * 8.0D, AttributeModifier.Operation.ADD_VALUE));
		} else {
			maxHealth.removeModifier(HEALTH_ID);
			// After the modifier is removed, current health is cut down so it never sits above the
			// lower maximum.
			if (player.getHealth() > player.getMaxHealth()) player.setHealth(player.getMaxHealth());
		}
	}

	private static void applyEffect(ServerPlayer player, VoidedAccount account,
									RebirthUpgrade upgrade, Holder<MobEffect> effect) {
		int level = account.rebirthUpgradeLevel(upgrade);
		if (level > 0 && account.rebirthUpgradeEnabled(upgrade)) {
			// The amplifier is level minus 1, so level 1 gives the first effect level. The three
			// false flags make it non-ambient, with no particles and no icon.
			player.addEffect(new MobEffectInstance(effect, 100, level - 1, false, false, false));
		}
	}

	private PermanentUpgradeEvents() {}
}
