// Stand-in for Minecraft 1.21.1 (NBT lists), written for the welnovik mod's calls; not the real API.
package net.minecraft.nbt;
import java.io.*;
import java.util.*;
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type = TAG_END;
    public byte getId() { return TAG_LIST; }
    public int getElementType() { return type; }
    public ListTag copy() {
        ListTag l = new ListTag();
        for (Tag t : list) l.add(t.copy());
        return l;
    }
    public void write(DataOutput out) throws IOException {
        out.writeByte(type);
        out.writeInt(list.size());
        for (Tag t : list) t.write(out);
    }
    public Tag get(int i) { return list.get(i); }
    /**
     * Any tag is accepted and the element type becomes its id, while Minecraft refuses a tag whose
     * type differs from the list's.
     */
    public void add(int i, Tag t) {
        type = t.getId();
        list.add(i, t);
    }
    public int size() { return list.size(); }
    public CompoundTag getCompound(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
}
