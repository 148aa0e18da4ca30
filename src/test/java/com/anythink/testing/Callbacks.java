package com.anythink.testing;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the host's listeners in the tests and the example: records every callback with
 * its arguments, and prints it when given a tag.
 */
public final class Callbacks implements InvocationHandler {
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public final List<Object[]> args = new CopyOnWriteArrayList<>();
    private final String tag;

    public Callbacks() {
        this(null);
    }

    public Callbacks(String tag) {
        this.tag = tag;
    }

    /** A listener of the given interface types whose every call lands here. */
    public <T> T as(Class<T> type, Class<?>... more) {
        Class<?>[] types = Arrays.copyOf(new Class<?>[] {type}, 1 + more.length);
        System.arraycopy(more, 0, types, 1, more.length);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), types, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] arguments) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals": return proxy == arguments[0];
                case "hashCode": return System.identityHashCode(proxy);
                default: return "Callbacks(" + tag + ")";
            }
        }
        Object[] values = arguments == null ? new Object[0] : arguments;
        calls.add(method.getName());
        args.add(values);
        if (tag != null) {
            System.out.println(tag + " " + method.getName() + Arrays.deepToString(values));
        }
        Class<?> r = method.getReturnType();
        if (r == boolean.class) return false;
        if (r == void.class || !r.isPrimitive()) return null;
        if (r == long.class) return 0L;
        if (r == float.class) return 0f;
        if (r == double.class) return 0d;
        if (r == char.class) return '\0';
        if (r == byte.class) return (byte) 0;
        if (r == short.class) return (short) 0;
        return 0;
    }

    public boolean has(String name) {
        return calls.contains(name);
    }

    /** The arguments of the first call of that name, or null. */
    public Object[] argsOf(String name) {
        int i = calls.indexOf(name);
        return i < 0 ? null : args.get(i);
    }

    /**
     * Runs what the host, the stand-ins and the adapters posted to the main looper, delayed tasks
     * and the tasks those post included, until nothing is left (a few rounds at most).
     */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20 && (i == 0 || looper.getNextScheduledTaskTime().toMillis() != 0); i++) {
            looper.runToEndOfTasks();
        }
    }
}
