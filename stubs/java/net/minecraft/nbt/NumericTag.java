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
    public void write(DataOutput out) throws IOException {
        if (id == TAG_BYTE) out.writeByte(value.byteValue());
        else if (id == TAG_FLOAT) out.writeFloat(value.floatValue());
        else out.writeInt(value.intValue());
    }
    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value.equals(value); }
    @Override public int hashCode() { return value.hashCode() * 31 + id; }
    /**
     * Float values print without the f suffix that the real FloatTag adds, and only bytes get a
     * suffix.
     */
    @Override public String toString() { return value + (id == TAG_BYTE ? "b" : ""); }
}
