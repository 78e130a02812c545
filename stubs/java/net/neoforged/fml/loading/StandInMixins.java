// Stand-in for NeoForge 21.1 (mixin applier: runs @Inject HEAD/TAIL handlers from a mixin config at stand-in call sites), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.loading;
import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.objectweb.asm.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
public final class StandInMixins {
    private record Injection(Object mixin, Method handler, String method, String at) {}
    private static final Map<String, List<Injection>> BY_TARGET = new HashMap<>();
    public static final List<String> MIXIN_CLASSES = new ArrayList<>();
    private StandInMixins() {}
    public static int load(String config) throws Exception {
        ClassLoader cl = StandInMixins.class.getClassLoader();
        JsonObject json;
        try (InputStream in = cl.getResourceAsStream(config)) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        int n = 0;
        // Both the mixins and client lists are read and applied without a side check, and each
        // list must exist; Mixin itself applies the client list only on the client.
        for (String list : new String[] {"mixins", "client"}) {
            for (JsonElement e : json.getAsJsonArray(list)) n += addMixin(cl, json.get("package").getAsString() + "." + e.getAsString());
        }
        return n;
    }
    private static int addMixin(ClassLoader cl, String name) throws Exception {
        List<String> targets = new ArrayList<>();
        try (InputStream in = cl.getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    return !desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String key) { return this; }
                        @Override
                        public void visit(String key, Object value) {
                            if (value instanceof org.objectweb.asm.Type t) targets.add(t.getClassName());
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        if (targets.isEmpty()) throw new IllegalStateException(name + " has no @Mixin target");
        MIXIN_CLASSES.add(name);
        Constructor<?> ctor = Class.forName(name, false, cl).getDeclaredConstructor();
        ctor.setAccessible(true);
        // Handlers run on this separate mixin instance instead of being merged into the target as
        // Mixin does, so inside a handler this is the mixin object, never the target.
        Object mixin = ctor.newInstance();
        int n = 0;
        for (Method m : mixin.getClass().getDeclaredMethods()) {
            Inject inject = m.getAnnotation(Inject.class);
            if (inject == null) continue;
            m.setAccessible(true);
            for (String method : inject.method()) {
                for (At at : inject.at()) {
                    for (String t : targets) BY_TARGET.computeIfAbsent(t, k -> new ArrayList<>()).add(new Injection(mixin, m, method, at.value()));
                    n++;
                }
            }
        }
        return n;
    }
    public static void head(Object target, String method, CallbackInfo ci, Object... args) { run(target, method, "HEAD", ci, args); }
    public static void tail(Object target, String method, CallbackInfo ci, Object... args) { run(target, method, "TAIL", ci, args); }
    private static void run(Object target, String method, String at, CallbackInfo ci, Object[] args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Injection inj : BY_TARGET.getOrDefault(c.getName(), List.of())) {
                // Only HEAD and TAIL injections run, and only where code calls head or tail
                // explicitly; other At values are recorded but never fire.
                if (!selects(inj.method, c, method, args.length) || !inj.at.equals(at) || !fits(inj.handler, args)) continue;
                Object[] full = Arrays.copyOf(args, inj.handler.getParameterCount());
                full[args.length] = ci;
                try {
                    inj.handler.invoke(inj.mixin, full);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                if (ci.isCancelled()) return;
            }
        }
    }
    /** A selector is a name, or a name with the descriptor of one of the target's methods of that name and arity. */
    private static boolean selects(String selector, Class<?> target, String method, int arity) {
        int paren = selector.indexOf('(');
        if (paren < 0) return selector.equals(method);
        if (!selector.substring(0, paren).equals(method)) return false;
        for (Method m : target.getDeclaredMethods())
            if (m.getName().equals(method) && m.getParameterCount() == arity && org.objectweb.asm.Type.getMethodDescriptor(m).equals(selector.substring(paren))) return true;
        return false;
    }
    private static boolean fits(Method handler, Object[] args) {
        Class<?>[] p = handler.getParameterTypes();
        if (p.length <= args.length || !CallbackInfo.class.isAssignableFrom(p[args.length])) return false;
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null && !p[i].isPrimitive() && !p[i].isInstance(args[i])) return false;
        }
        return true;
    }
}
