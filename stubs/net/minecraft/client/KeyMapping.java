// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int keyCode;

    public KeyMapping(String name, int keyCode) {
        this.name = name;
        this.keyCode = keyCode;
    }

    /**
     * Ignores scanCode, unlike the game.
     */
    public boolean matches(int keyCode, int scanCode) { return this.keyCode == keyCode; }

    @Override public String toString() { return name; }
}
