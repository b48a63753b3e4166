// Stand-in for Minecraft's Inventory: 36 slots. add merges into matching stacks up to their
// max size, then fills empty slots; like the game, it answers true when any of the stack went in
// and leaves what did not fit in the given stack.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
        java.util.Arrays.fill(items, ItemStack.EMPTY);
    }

    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public ItemStack getSelected() { return items[selected]; }

    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        int before = stack.getCount();
        int max = stack.getMaxStackSize();
        for (int i = -1; i < items.length && max > 1; i++) {
            ItemStack slot = items[i < 0 ? selected : i];
            if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack) && slot.getCount() < max) {
                int moved = Math.min(stack.getCount(), max - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
                if (stack.isEmpty()) return true;
            }
        }
        for (int i = 0; i < items.length; i++) {
            if (items[i].isEmpty()) {
                int moved = Math.min(stack.getCount(), max);
                items[i] = stack.copyWithCount(moved);
                stack.shrink(moved);
                if (stack.isEmpty()) return true;
            }
        }
        return stack.getCount() < before;
    }
}
