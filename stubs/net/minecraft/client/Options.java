// Stand-in for Minecraft's client Options: the inventory key.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyInventory = new KeyMapping("key.inventory", 69);
}
