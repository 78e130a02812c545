// Stand-in for Minecraft 1.21.1 (literal text contents), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
public record PlainTextContents(String text) implements ComponentContents {
    public String resolve() { return text; }
}
