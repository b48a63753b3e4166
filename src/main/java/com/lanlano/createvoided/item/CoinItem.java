/*
 * Deposits a whole stack of coins into the using player's account on right-click. On the server it
 * reads the stack size, looks up the player's account by UUID in server-wide saved data, adds the
 * stack's value and empties the stack. It then plays a sound and reports the new balance. The
 * client changes nothing and only returns success.
 */
package com.lanlano.createvoided.item;

import com.lanlano.createvoided.economy.CurrencyBridge;
import com.lanlano.createvoided.economy.Money;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.lanlano.createvoided.registry.ModSounds;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Right-click to deposit all coins in the stack into your Voided balance. */
public class CoinItem extends Item {

    public CoinItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide && player instanceof ServerPlayer sp) {
            // Read before the stack is emptied below, because the chat message reports this count.
            int count = stack.getCount();
            VoidedSavedData data = VoidedSavedData.get(sp.serverLevel().getServer());
            VoidedAccount acct = data.account(sp.getUUID());
            // Prefer the configured deposit value; otherwise each coin is worth 100.
            long stackValue = CurrencyBridge.depositValue(stack);
            // count * 100L multiplies in long: with no positive configured value, 3 coins add 300.
            acct.addBalance(stackValue > 0 ? stackValue : count * 100L);
            data.changed();
            // Setting the count to zero consumes the held stack, and this same emptied stack
            // object is what gets returned below.
            stack.setCount(0);
            sp.playNotifySound(ModSounds.REDEEM_COIN.get(), SoundSource.PLAYERS, 0.9f, 1f);
            sp.sendSystemMessage(Component.literal("Deposited " + count + " coin" + (count == 1 ? "" : "s")
                    + " → " + Money.format(acct.balance())).withColor(0x55FFAA));
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
