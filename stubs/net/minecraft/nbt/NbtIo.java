// Stand-in for Minecraft's NbtIo: writes and reads a CompoundTag as a typed binary file. The
// layout is this stand-in's own, and what it writes it reads back exactly.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class NbtIo {
    public static void write(CompoundTag tag, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(path))) {
            writeValue(out, tag);
        }
    }

    public static CompoundTag read(Path path) throws IOException {
        try (DataInputStream in = new DataInputStream(Files.newInputStream(path))) {
            return (CompoundTag) readValue(in, in.readByte());
        }
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        byte id = CompoundTag.idOf(value);
        out.writeByte(id);
        switch (id) {
            case 1 -> out.writeByte((Byte) value);
            case 3 -> out.writeInt((Integer) value);
            case 4 -> out.writeLong((Long) value);
            case 8 -> out.writeUTF((String) value);
            case 11 -> { int[] a = (int[]) value; out.writeInt(a.length); for (int v : a) out.writeInt(v); }
            // Each list element carries its own type byte, while the game's format writes one
            // element type for the whole list.
            case 9 -> { ListTag list = (ListTag) value; out.writeInt(list.size()); for (Tag t : list) writeValue(out, t); }
            default -> {
                Map<String, Object> values = ((CompoundTag) value).values;
                // The entry count is written up front, while the game's format ends a compound
                // with an end tag of id 0.
                out.writeInt(values.size());
                for (Map.Entry<String, Object> e : values.entrySet()) { out.writeUTF(e.getKey()); writeValue(out, e.getValue()); }
            }
        }
    }

    private static Object readValue(DataInputStream in, byte id) throws IOException {
        switch (id) {
            case 1: return in.readByte();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 8: return in.readUTF();
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return a; }
            case 9: { ListTag list = new ListTag(); int n = in.readInt(); for (int i = 0; i < n; i++) list.add((Tag) readValue(in, in.readByte())); return list; }
            case 10: {
                CompoundTag tag = new CompoundTag();
                int n = in.readInt();
                for (int i = 0; i < n; i++) { String key = in.readUTF(); tag.values.put(key, readValue(in, in.readByte())); }
                return tag;
            }
            default: throw new IOException("Unknown tag type " + id);
        }
    }

    private NbtIo() {}
}
