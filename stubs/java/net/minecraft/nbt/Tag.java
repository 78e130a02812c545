// Stand-in for Minecraft 1.21.1 (NBT tags), written for the welnovik mod's calls; not the real API.
package net.minecraft.nbt;
import java.io.*;
public interface Tag {
    byte TAG_END = 0, TAG_BYTE = 1, TAG_INT = 3, TAG_FLOAT = 5, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;
    byte getId();
    Tag copy();
    void write(DataOutput out) throws IOException;
}
