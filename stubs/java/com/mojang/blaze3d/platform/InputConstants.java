// Stand-in for Minecraft 1.21.1 (InputConstants), written for the welnovik mod's calls; not the real API.
package com.mojang.blaze3d.platform;
public class InputConstants {
    public enum Type { KEYSYM, SCANCODE, MOUSE; public Key getOrCreate(int value) { return new Key(this, value); } }
    public record Key(Type type, int value) {
        public Type getType() { return type; }
        public int getValue() { return value; }
    }
    public static final Key UNKNOWN = new Key(Type.KEYSYM, -1);
}
