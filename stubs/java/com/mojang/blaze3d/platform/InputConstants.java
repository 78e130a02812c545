// Stand-in for Minecraft 1.21.1 (InputConstants), written for the welnovik mod's calls; not the real API.
package com.mojang.blaze3d.platform;
public class InputConstants {
    public enum Type { KEYSYM }
    public record Key(Type type, int value) {
        public int getValue() { return value; }
    }
}
