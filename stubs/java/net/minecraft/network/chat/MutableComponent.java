// Stand-in for Minecraft 1.21.1 (mutable chat component), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.ChatFormatting;
public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;
    public MutableComponent(ComponentContents contents) { this.contents = contents; }
    public ComponentContents getContents() { return contents; }
    public List<Component> getSiblings() { return siblings; }
    public Style getStyle() { return style; }
    public MutableComponent append(Component c) { siblings.add(c); return this; }
    public MutableComponent withStyle(Style s) { this.style = s; return this; }
    public MutableComponent withStyle(ChatFormatting... fs) {
        // Only the colour of each formatting is kept, the last one winning, while Minecraft's
        // Style also records bold, italic and the like.
        for (ChatFormatting f : fs) style = style.withColor(f.getColor());
        return this;
    }
    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent m && contents.equals(m.contents) && style.equals(m.style) && siblings.equals(m.siblings);
    }
    @Override public int hashCode() { return Objects.hash(contents, style, siblings); }
}
