/*
 * Turns incoming items into money for the owner's account. Items arrive three ways: an item
 * handler that only accepts insertions, Create belt input, and a scan every second tick for
 * dropped items on or just above the block. All three go through sell. Currency is deposited at
 * its CurrencyBridge value; anything else is valued by EconomyCatalog with combo and daily
 * multipliers, credited, and recorded for gear set bonuses, followed by messages and a sound.
 * Nothing is accepted without an owner or outside a ServerLevel, and the owner id and name persist
 * through write and read.
 */
package com.lanlano.createvoided.blockentity;

import com.lanlano.createvoided.economy.CurrencyBridge;
import com.lanlano.createvoided.economy.EconomyCatalog;
import com.lanlano.createvoided.economy.GearSetBonus;
import com.lanlano.createvoided.economy.Money;
import com.lanlano.createvoided.economy.MoneyAdvancements;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.lanlano.createvoided.registry.ModBlockEntities;
import com.lanlano.createvoided.registry.ModSounds;
import com.simibubi.create.content.kinetics.belt.behaviour.DirectBeltInputBehaviour;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.items.IItemHandler;

public class VoidBlockEntity extends SmartBlockEntity {
    private UUID owner;
    /**
     * This placeholder name is shown until setOwner is called, and read restores it when the tag
     * has no name.
     */
    private String ownerName = "Unbound";
    private int scanCooldown;
    /**
     * Presents one slot that always reads empty and never allows extraction. A real insert either
     * sells the whole stack and returns empty, or returns the stack unchanged.
     */
    private final IItemHandler handler = new IItemHandler() {
        @Override public int getSlots() { return 1; }
        @Override public ItemStack getStackInSlot(int slot) { return ItemStack.EMPTY; }
        @Override public int getSlotLimit(int slot) { return 64; }
        @Override public boolean isItemValid(int slot, ItemStack stack) { return slot == 0 && canSell(stack); }
        @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            if (slot != 0 || stack.isEmpty() || !canSell(stack)) return stack;
            // A simulated insert reports the whole sellable stack as taken without selling
            // anything.
            if (simulate) return ItemStack.EMPTY;
            return sell(stack.copy()) ? ItemStack.EMPTY : stack;
        }
        @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { return ItemStack.EMPTY; }
    };

    public VoidBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntities.VOID.get(), pos, state); }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        behaviours.add(new DirectBeltInputBehaviour(this)
                .allowingBeltFunnels()
                .setInsertionHandler(this::handleDirectBeltInput));
    }

    /**
     * Applies the same accept rules as the item handler, for stacks from belts and belt funnels.
     * Returning the stack leaves it on the belt.
     */
    private ItemStack handleDirectBeltInput(TransportedItemStack transported, Direction side, boolean simulate) {
        ItemStack stack = transported.stack;
        if (stack.isEmpty() || !canSell(stack)) return stack;
        if (simulate) return ItemStack.EMPTY;
        return sell(stack.copy()) ? ItemStack.EMPTY : stack;
    }

    public IItemHandler getItemHandler() { return handler; }

    public void setOwner(UUID id, String name) {
        owner = id;
        ownerName = name;
        setChanged();
    }

    public UUID getOwner() { return owner; }
    public String getOwnerName() { return ownerName; }

    @Override
    public void tick() {
        super.tick();
        if (!(level instanceof ServerLevel serverLevel) || owner == null) return;
        // The dropped-item scan runs on every second tick, so the entity query runs half as often.
        if (++scanCooldown < 2) return;
        scanCooldown = 0;

        // The intake box reaches 0.05 past each side and 0.55 above the block's top, so it catches
        // items resting on the block or falling onto it.
        AABB intake = new AABB(worldPosition.getX() - 0.05, worldPosition.getY() - 0.05, worldPosition.getZ() - 0.05,
                worldPosition.getX() + 1.05, worldPosition.getY() + 1.55, worldPosition.getZ() + 1.05);
        for (ItemEntity entity : serverLevel.getEntitiesOfClass(ItemEntity.class, intake,
                e -> e.isAlive() && !e.getItem().isEmpty())) {
            // The entity is discarded only when its stack was sold; refused stacks stay in the
            // world.
            if (sell(entity.getItem().copy())) {
                entity.discard();
            }
        }
    }

    private boolean canSell(ItemStack stack) {
        if (owner == null || !(level instanceof ServerLevel sl)) return false;
        // Accepted currency passes even when the catalog would refuse the item.
        return CurrencyBridge.isAcceptedCurrency(stack) || EconomyCatalog.canSell(stack, VoidedSavedData.get(sl.getServer()).account(owner));
    }

    public boolean sell(ItemStack stack) {
        if (stack.isEmpty() || owner == null || !(level instanceof ServerLevel sl)) return false;
        VoidedSavedData data = VoidedSavedData.get(sl.getServer());
        VoidedAccount account = data.account(owner);

        // Currency is checked first: a positive deposit value goes straight to the balance and
        // skips combos, multipliers, set bonuses and member messages.
        long currencyDeposit = CurrencyBridge.depositValue(stack);
        if (currencyDeposit > 0L) {
            account.addBalance(currencyDeposit);
            data.changed();
            sl.playSound(null, worldPosition, ModSounds.REDEEM_COIN.get(), SoundSource.BLOCKS, 0.62F, 1.05F);
            return true;
        }

        if (!EconomyCatalog.canSell(stack, account)) return false;
        // The combo tier is read before and after this sale is registered, so the tier-up message
        // appears only when this sale raised the tier.
        int comboBefore = account.comboTier(sl.getGameTime());
        double comboMultiplier = account.registerComboSale(stack.getCount(), sl.getGameTime());
        int comboAfter = account.comboTier(sl.getGameTime());
        double dailyMultiplier = data.dailyMultiplier(stack, account, sl.getServer());
        EconomyCatalog.SaleResult result = EconomyCatalog.value(stack, account, sl.random, comboMultiplier, dailyMultiplier);
        // Comparing totalEarned before and after both credits lets MoneyAdvancements detect
        // thresholds crossed by this sale, including any set bonus. The bonus is credited with 0
        // as the second argument, where the sale itself passed the stack count.
        long earnedBefore = account.totalEarned();
        account.credit(result.cents(), stack.getCount());
        GearSetBonus.Bonus setBonus = GearSetBonus.record(account, stack, result.cents(), sl.getGameTime());
        if (setBonus != null) account.credit(setBonus.cents(), 0);
        long earnedAfter = account.totalEarned();

        // Each online member of the owner's account gets the advancement check and the set
        // message; members who are not online are skipped.
        for (UUID memberId : data.activeAccountMembers(owner)) {
            ServerPlayer member = sl.getServer().getPlayerList().getPlayer(memberId);
            if (member == null) continue;
            MoneyAdvancements.checkCrossed(member, earnedBefore, earnedAfter);
            if (setBonus != null) {
                member.displayClientMessage(Component.literal("SET COMPLETE: " + setBonus.setName() + "  //  +2.5% " + Money.format(setBonus.cents())).withColor(0x55FFAA), true);
            }
        }

        // Only the owner sees the combo message, and only while online.
        ServerPlayer ownerPlayer = sl.getServer().getPlayerList().getPlayer(owner);
        if (ownerPlayer != null && comboAfter > comboBefore) {
            // Window ticks are shown as seconds, so 50 ticks displays "2.50s".
            double seconds = account.comboWindowTicksForTier(comboAfter) / 20.0D;
            ownerPlayer.displayClientMessage(Component.literal(String.format(Locale.ROOT, "COMBO TIER %d  //  x%.2f  //  %.2fs", comboAfter, comboMultiplier, seconds)).withColor(0xFF8C42), true);
        }
        data.changed();
        // Lucky sales use a fixed higher pitch; all others vary randomly between 0.96 and 1.04.
        float pitch = result.lucky() ? 1.35F : 0.96F + sl.random.nextFloat() * 0.08F;
        sl.playSound(null, worldPosition, ModSounds.CASH_REGISTER.get(), SoundSource.BLOCKS, 0.58F, pitch);
        return true;
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        if (owner != null) tag.putUUID("Owner", owner);
        tag.putString("OwnerName", ownerName);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        // A tag without an owner unbinds the block, which stops both selling and the item scan.
        owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
        ownerName = tag.contains("OwnerName") ? tag.getString("OwnerName") : "Unbound";
    }
}
