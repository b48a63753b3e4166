// Stand-in for Minecraft's CompoundTag. Values are kept as Byte, Integer, Long, String, int[],
// CompoundTag or ListTag; missing keys read as 0, false, "" or empty, as in the game.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    final Map<String, Object> values = new LinkedHashMap<>();

    @Override public byte getId() { return TAG_COMPOUND; }

    static byte idOf(Object value) {
        if (value instanceof Byte) return 1;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof String) return 8;
        if (value instanceof int[]) return 11;
        return ((Tag) value).getId();
    }

    public void putInt(String key, int value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putUUID(String key, UUID id) {
        long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
        values.put(key, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }
    public Tag put(String key, Tag tag) { values.put(key, tag); return tag; }

    public boolean contains(String key) { return values.containsKey(key); }
    public Set<String> getAllKeys() { return values.keySet(); }

    private long number(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0L; }
    public int getInt(String key) { return (int) number(key); }
    public long getLong(String key) { return number(key); }
    public boolean getBoolean(String key) { return number(key) != 0L; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public boolean hasUUID(String key) { return values.get(key) instanceof int[] a && a.length == 4; }
    public UUID getUUID(String key) {
        int[] a = (int[]) values.get(key);
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag getList(String key, int elementType) {
        return values.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == elementType) ? list : new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CompoundTag other) || !other.values.keySet().equals(values.keySet())) return false;
        for (Map.Entry<String, Object> e : values.entrySet())
            if (!Arrays.deepEquals(new Object[]{e.getValue()}, new Object[]{other.values.get(e.getKey())})) return false;
        return true;
    }

    /**
     * Hashes only the key set, while the game's CompoundTag hashes keys and values; equal tags
     * still share a hash.
     */
    @Override public int hashCode() { return values.keySet().hashCode(); }
    /**
     * Prints Java map text rather than the game's SNBT form.
     */
    @Override public String toString() { return values.toString(); }
}
