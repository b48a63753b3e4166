// Stand-in for Minecraft's EditBox: typed text goes in at the end, within the maximum length,
// and only when the filter accepts the result; every change reaches the responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private static final int KEY_BACKSPACE = 259;
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Predicate<String> filter = text -> true;
    private Consumer<String> responder;
    private Component hint;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void setMaxLength(int length) {
        maxLength = length;
        // Goes through setValue, so the filter applies; the game truncates without it.
        if (value.length() > length) setValue(value.substring(0, length));
    }

    public void setFilter(Predicate<String> filter) { this.filter = filter; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public void setHint(Component hint) { this.hint = hint; }
    public String getValue() { return value; }

    public void setValue(String text) {
        if (!filter.test(text)) return;
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) responder.accept(value);
    }

    /**
     * The game also needs the box to be editable.
     */
    private boolean canConsumeInput() { return isVisible() && isFocused(); }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        if (!canConsumeInput() || codePoint < ' ' || codePoint == 127 || codePoint == '\u00a7') return false;
        String next = value + codePoint;
        if (next.length() <= maxLength && filter.test(next)) setValue(next);
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Only Backspace here; the game also handles Delete, arrows, selection and clipboard keys.
        if (!canConsumeInput() || keyCode != KEY_BACKSPACE) return false;
        if (!value.isEmpty()) setValue(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(x - 1, y - 1, x + width + 1, y + height + 1, isFocused() ? 0xFFFFFFFF : 0xFFA0A0A0);
        graphics.fill(x, y, x + width, y + height, 0xFF000000);
        boolean empty = value.isEmpty() && hint != null;
        graphics.drawString(font, empty ? hint.getString() : value, x + 4, y + (height - 8) / 2, empty ? 0xFF707070 : 0xFFE0E0E0);
    }
}
