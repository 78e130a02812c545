// Stand-in for Minecraft 1.21.1 (translatable contents), written for the welnovik mod's calls; not the real API.
package net.minecraft.network.chat;
import java.util.Arrays;
import net.minecraft.locale.Language;
public final class TranslatableContents implements ComponentContents {
    private final String key;
    private final Object[] args;
    public TranslatableContents(String key, Object[] args) {
        this.key = key;
        this.args = args == null ? new Object[0] : args;
    }
    public String getKey() { return key; }
    public String resolve() {
        String pattern = Language.getInstance().getOrDefault(key);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) { out.append(c); continue; }
            int j = i + 1;
            int index = -1;
            int digitsEnd = j;
            while (digitsEnd < pattern.length() && Character.isDigit(pattern.charAt(digitsEnd))) digitsEnd++;
            if (digitsEnd > j && digitsEnd < pattern.length() && pattern.charAt(digitsEnd) == '$') {
                index = Integer.parseInt(pattern.substring(j, digitsEnd)) - 1;
                j = digitsEnd + 1;
            }
            if (j >= pattern.length()) { out.append(c); continue; }
            char t = pattern.charAt(j);
            if (t == '%') { out.append('%'); i = j; }
            else if (t == 's' || t == 'd') {
                int a = index >= 0 ? index : next++;
                out.append(a < args.length ? argString(args[a]) : "");
                i = j;
            } else out.append(c);
        }
        return out.toString();
    }
    private static String argString(Object o) { return o instanceof Component c ? c.getString() : String.valueOf(o); }
    @Override public boolean equals(Object o) { return o instanceof TranslatableContents t && t.key.equals(key) && Arrays.equals(t.args, args); }
    @Override public int hashCode() { return key.hashCode() * 31 + Arrays.hashCode(args); }
    @Override public String toString() { return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}"; }
}
