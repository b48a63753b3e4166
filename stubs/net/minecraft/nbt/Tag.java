// Stand-in for Minecraft's NBT Tag. Ids follow the game's: 10 is a compound, 9 a list.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;

    byte getId();

    Tag copy();
}
