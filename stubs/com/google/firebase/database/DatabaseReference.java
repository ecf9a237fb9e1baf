// Stand-in for Firebase Realtime Database's DatabaseReference: a path into one in-memory tree kept
// for the whole process. Inner nodes are TreeMaps (children in key order); leaves are String, Long,
// Double or Boolean. Listener calls and task results are posted to the main looper, as on a phone.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private static class Registration {
        List<String> path;
        ValueEventListener listener;
    }

    private static final Object lock = new Object();
    private static Object root;
    private static long lastPushKey;
    private static final List<Registration> registrations = new ArrayList<>();

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(append(path, childPath));
    }

    // Keys are the creation time in microseconds, kept strictly increasing, so they sort in order.
    public DatabaseReference push() {
        synchronized (lock) {
            // Firebase's own push keys are 20 characters of encoded time plus random characters.
            // Here a key is "-" with 17 digits, which sorts the same way but differs for code that
            // reads the key's form.
            lastPushKey = Math.max(System.currentTimeMillis() * 1000, lastPushKey + 1);
            return child(String.format(Locale.US, "-%017d", lastPushKey));
        }
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        write(value);
        post(new Runnable() {
            @Override
            public void run() {
                source.setResult(null);
            }
        });
        return source.getTask();
    }

    public void setValue(Object value, final CompletionListener listener) {
        write(value);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(null, DatabaseReference.this);
            }
        });
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (lock) {
            Registration registration = new Registration();
            registration.path = path;
            registration.listener = listener;
            registrations.add(registration);
            deliver(listener, path, copy(find(root, path)));
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (lock) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).listener == listener && registrations.get(i).path.equals(path)) {
                    registrations.remove(i);
                }
            }
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        synchronized (lock) {
            deliver(listener, path, copy(find(root, path)));
        }
    }

    // Replaces the subtree at this path, then tells every listener whose value changed.
    private void write(Object value) {
        Object stored = toStored(value);
        synchronized (lock) {
            List<Registration> touched = new ArrayList<>();
            List<Object> before = new ArrayList<>();
            for (Registration r : registrations) {
                if (startsWith(r.path, path) || startsWith(path, r.path)) {
                    touched.add(r);
                    before.add(copy(find(root, r.path)));
                }
            }
            root = put(root, 0, stored);
            for (int i = 0; i < touched.size(); i++) {
                Object now = find(root, touched.get(i).path);
                if (!Objects.equals(before.get(i), now)) {
                    deliver(touched.get(i).listener, touched.get(i).path, copy(now));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object put(Object node, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        if (value == null && !(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<String, Object> map = node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<String, Object>();
        Object child = put(map.get(path.get(i)), i + 1, value);
        if (child == null) {
            map.remove(path.get(i));
        } else {
            map.put(path.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    private static void deliver(final ValueEventListener listener, List<String> at, final Object value) {
        final String key = at.isEmpty() ? null : at.get(at.size() - 1);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(key, value));
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static List<String> append(List<String> base, String childPath) {
        List<String> result = new ArrayList<>(base);
        // Path parts are not checked here, whereas Firebase rejects keys containing '.', '#', '$',
        // '[' or ']' with a DatabaseException.
        for (String part : childPath.split("/")) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    static Object find(Object node, List<String> at) {
        for (String key : at) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static boolean startsWith(List<String> full, List<String> prefix) {
        return full.size() >= prefix.size() && full.subList(0, prefix.size()).equals(prefix);
    }

    private static Object copy(Object node) {
        if (!(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<String, Object> result = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((TreeMap<?, ?>) node).entrySet()) {
            result.put((String) e.getKey(), copy(e.getValue()));
        }
        return result;
    }

    // Strings and Booleans stay, numbers become Long or Double, maps and beans (public fields and
    // getters, getFoo() -> "foo") become TreeMaps; null and empty maps mean "nothing here".
    private static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                putStored(map, String.valueOf(e.getKey()), e.getValue());
            }
        } else {
            try {
                for (Field f : value.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        putStored(map, f.getName(), f.get(value));
                    }
                }
                for (Method m : value.getClass().getMethods()) {
                    String name = m.getName();
                    if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")
                            && m.getParameterTypes().length == 0 && !Modifier.isStatic(m.getModifiers())) {
                        putStored(map, Character.toLowerCase(name.charAt(3)) + name.substring(4), m.invoke(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot store " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putStored(TreeMap<String, Object> map, String key, Object value) {
        Object stored = toStored(value);
        if (stored != null) {
            map.put(key, stored);
        }
    }
}
