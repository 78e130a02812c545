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
    public record Injection(Class<?> mixin, Method handler, String method, String at) {}
    private static final Map<String, List<Injection>> BY_TARGET = new HashMap<>();
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();
    public static final Map<String, Integer> APPLIED = new LinkedHashMap<>();
    public static final List<String> MIXIN_CLASSES = new ArrayList<>();
    private StandInMixins() {}
    public static synchronized int load(String config) throws Exception {
        ClassLoader cl = StandInMixins.class.getClassLoader();
        JsonObject json;
        try (InputStream in = cl.getResourceAsStream(config)) {
            if (in == null) throw new IllegalStateException("Mixin config not found: " + config);
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String pkg = json.get("package").getAsString();
        int count = 0;
        for (String list : new String[] {"mixins", "client"}) {
            if (!json.has(list)) continue;
            JsonArray arr = json.getAsJsonArray(list);
            for (JsonElement e : arr) count += addMixin(cl, pkg + "." + e.getAsString());
        }
        return count;
    }
    private static int addMixin(ClassLoader cl, String name) throws Exception {
        Class<?> mixin = Class.forName(name, false, cl);
        List<String> targets = readTargets(cl, name);
        if (targets.isEmpty()) throw new IllegalStateException(name + " has no @Mixin target");
        MIXIN_CLASSES.add(name);
        int n = 0;
        for (Method m : mixin.getDeclaredMethods()) {
            Inject inject = m.getAnnotation(Inject.class);
            if (inject == null) continue;
            m.setAccessible(true);
            for (String method : inject.method()) {
                String simple = method.contains("(") ? method.substring(0, method.indexOf('(')) : method;
                for (String t : targets) requireTarget(cl, t, simple, m);
                for (At at : inject.at()) {
                    String where = at.value().equals("RETURN") ? "TAIL" : at.value();
                    for (String t : targets) BY_TARGET.computeIfAbsent(t, k -> new ArrayList<>()).add(new Injection(mixin, m, simple, where));
                    n++;
                }
            }
        }
        return n;
    }
    private static void requireTarget(ClassLoader cl, String target, String method, Method handler) throws ClassNotFoundException {
        Class<?>[] hp = handler.getParameterTypes();
        for (Method tm : Class.forName(target, false, cl).getDeclaredMethods()) {
            Class<?>[] tp = tm.getParameterTypes();
            if (!tm.getName().equals(method) || tp.length >= hp.length || !CallbackInfo.class.isAssignableFrom(hp[tp.length])) continue;
            boolean same = true;
            for (int i = 0; i < tp.length; i++) same &= tp[i] == hp[i];
            if (same) return;
        }
        throw new IllegalStateException("@Inject " + handler.getDeclaringClass().getSimpleName() + "." + handler.getName() + ": no method " + method + " in " + target);
    }
    private static List<String> readTargets(ClassLoader cl, String name) throws Exception {
        List<String> out = new ArrayList<>();
        try (InputStream in = cl.getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    if (!desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) return null;
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String key) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String k, Object value) {
                                    if (value instanceof org.objectweb.asm.Type t) out.add(t.getClassName());
                                    else if ("targets".equals(key)) out.add(value.toString().replace('/', '.'));
                                }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        return out;
    }
    public static void head(Object target, String method, CallbackInfo ci, Object... args) { run(target, method, "HEAD", ci, args); }
    public static void tail(Object target, String method, CallbackInfo ci, Object... args) { run(target, method, "TAIL", ci, args); }
    private static void run(Object target, String method, String at, CallbackInfo ci, Object[] args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            List<Injection> list = BY_TARGET.get(c.getName());
            if (list == null) continue;
            for (Injection inj : list) {
                if (!inj.method.equals(method) || !inj.at.equals(at) || !fits(inj.handler, args)) continue;
                Object[] full = new Object[inj.handler.getParameterCount()];
                System.arraycopy(args, 0, full, 0, args.length);
                full[args.length] = ci;
                try {
                    Object self = Modifier.isStatic(inj.handler.getModifiers()) ? null : instance(inj.mixin);
                    inj.handler.invoke(self, full);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                APPLIED.merge(inj.mixin.getSimpleName() + "." + inj.handler.getName(), 1, Integer::sum);
                if (ci.isCancelled()) return;
            }
        }
    }
    private static boolean fits(Method handler, Object[] args) {
        Class<?>[] p = handler.getParameterTypes();
        if (p.length < args.length + 1 || !CallbackInfo.class.isAssignableFrom(p[args.length])) return false;
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null && !p[i].isPrimitive() && !p[i].isInstance(args[i])) return false;
        }
        return true;
    }
    private static synchronized Object instance(Class<?> mixin) throws ReflectiveOperationException {
        Object o = INSTANCES.get(mixin);
        if (o == null) {
            Constructor<?> c = mixin.getDeclaredConstructor();
            c.setAccessible(true);
            o = c.newInstance();
            INSTANCES.put(mixin, o);
        }
        return o;
    }
    public static int injectionCount() { return BY_TARGET.values().stream().mapToInt(List::size).sum(); }
}
