// Stand-in for Minecraft's Font: a Java2D monospaced font; width is what drawing it takes.
package net.minecraft.client.gui;

import java.awt.Canvas;
import java.awt.FontMetrics;

public class Font {
    public final int lineHeight = 9;
    final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 10);
    private final FontMetrics metrics = new Canvas().getFontMetrics(awtFont);

    public int width(String text) { return metrics.stringWidth(text); }
}
