// Stand-in for Minecraft's Style: colour, bold and the click and hover events.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, Boolean bold, ClickEvent clickEvent, HoverEvent hoverEvent) {
    public static final Style EMPTY = new Style(null, null, null, null);

    public Style withColor(int rgb) { return new Style(rgb & 0xFFFFFF, bold, clickEvent, hoverEvent); }
    public Style withBold(Boolean value) { return new Style(color, value, clickEvent, hoverEvent); }
    public Style withClickEvent(ClickEvent event) { return new Style(color, bold, event, hoverEvent); }
    public Style withHoverEvent(HoverEvent event) { return new Style(color, bold, clickEvent, event); }
    /**
     * Only BOLD has an effect; the game also applies colours, italic and the other formats.
     */
    public Style applyFormat(ChatFormatting format) { return format == ChatFormatting.BOLD ? withBold(true) : this; }
}
