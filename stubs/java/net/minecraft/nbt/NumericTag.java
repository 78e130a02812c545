// Stand-in for Minecraft 1.21.1 (NBT numbers), written for the welnovik mod's calls; not the real API.
package net.minecraft.nbt;
import java.io.*;
public final class NumericTag implements Tag {
    private final Number value;
    private final byte id;
    public NumericTag(byte id, Number value) { this.id = id; this.value = value; }
    public byte getId() { return id; }
    public Tag copy() { return this; }
    public Number getAsNumber() { return value; }
    public int getAsInt() { return value.intValue(); }
    public String getAsString() { return value.toString(); }
    public void write(DataOutput out) throws IOException {
        switch (id) {
            case TAG_BYTE -> out.writeByte(value.byteValue());
            case TAG_INT -> out.writeInt(value.intValue());
            case TAG_LONG -> out.writeLong(value.longValue());
            case TAG_FLOAT -> out.writeFloat(value.floatValue());
            default -> out.writeDouble(value.doubleValue());
        }
    }
    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value.equals(value); }
    @Override public int hashCode() { return value.hashCode() * 31 + id; }
    @Override public String toString() {
        return value + switch (id) { case TAG_BYTE -> "b"; case TAG_LONG -> "L"; case TAG_FLOAT -> "f"; case TAG_DOUBLE -> "d"; default -> ""; };
    }
}
