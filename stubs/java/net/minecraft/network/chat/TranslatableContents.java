// Stand-in for Minecraft 1.21.1 (translatable contents), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.locale.Language;
public final class TranslatableContents implements ComponentContents {
    private final String key;
    private final Object[] args;
    public TranslatableContents(String key, Object[] args) {
        this.key = key;
        this.args = args == null ? new Object[0] : args;
    }
    public String resolve() {
        String pattern = Language.getInstance().getOrDefault(key);
        try {
            // String.format here also fills %d and similar, while Minecraft's translator accepts
            // only the %s, %1$s and %% forms.
            return String.format(pattern, Arrays.stream(args).map(o -> o instanceof Component c ? c.getString() : o).toArray());
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }
    @Override public boolean equals(Object o) { return o instanceof TranslatableContents t && t.key.equals(key) && Arrays.equals(t.args, args); }
    @Override public int hashCode() { return key.hashCode() * 31 + Arrays.hashCode(args); }
}
