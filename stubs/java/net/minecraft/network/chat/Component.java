// Stand-in for Minecraft 1.21.1 (chat component), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
import java.util.List;
public interface Component {
    Style getStyle();
    ComponentContents getContents();
    List<Component> getSiblings();
    default String getString() {
        StringBuilder sb = new StringBuilder(getContents().resolve());
        for (Component c : getSiblings()) sb.append(c.getString());
        return sb.toString();
    }
    static MutableComponent literal(String text) { return new MutableComponent(new PlainTextContents(text)); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }
    static MutableComponent empty() { return literal(""); }
}
