// Stand-in for Minecraft's GuiGraphics: draws fills, text and item placeholders onto a headless
// BufferedImage, and keeps the text and items drawn so a frame can be read back.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record DrawnText(String text, int x, int y, int color) {}
    public record DrawnItem(ItemStack stack, int x, int y) {}

    private final BufferedImage image;
    private final Graphics2D graphics;
    public final List<DrawnText> texts = new ArrayList<>();
    public final List<DrawnItem> items = new ArrayList<>();

    public GuiGraphics(int guiWidth, int guiHeight, int scale) {
        image = new BufferedImage(guiWidth * scale, guiHeight * scale, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.scale(scale, scale);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    public BufferedImage image() { return image; }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int drawString(Font font, String text, int x, int y, int color) { return drawString(font, text, x, y, color, true); }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        // As in the game, a colour with almost no alpha is drawn opaque.
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        graphics.setFont(font.awtFont);
        if (dropShadow) {
            graphics.setColor(new Color((color & 0xFCFCFC) >> 2 | (color & 0xFF000000), true));
            graphics.drawString(text, x + 1, y + 9);
        }
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + 8);
        texts.add(new DrawnText(text, x, y, color));
        return x + font.width(text);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color);
    }

    /** A 16x16 placeholder square tinted from the item's id. */
    public void renderItem(ItemStack stack, int x, int y) {
        fill(x, y, x + 16, y + 16, 0xFF000000 | (stack.getItem().toString().hashCode() & 0x7F7F7F) + 0x404040);
        items.add(new DrawnItem(stack, x, y));
    }

    public void renderTooltip(Font font, Component text, int x, int y) {
        String line = text.getString();
        // One plain line box here; the game's tooltip has a border and is moved to stay on screen.
        fill(x + 12, y - 12, x + 16 + font.width(line), y, 0xF0100010);
        drawString(font, line, x + 14, y - 11, 0xFFFFFFFF);
    }
}
