// Stand-in for Minecraft's ChatFormatting: the one format the mod applies.
package net.minecraft;

public enum ChatFormatting { BOLD }
