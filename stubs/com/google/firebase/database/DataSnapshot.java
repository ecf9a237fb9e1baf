// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of the in-memory tree at one path.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean hasChild(String path) {
        return child(path).value != null;
    }

    public DataSnapshot child(String path) {
        List<String> at = DatabaseReference.append(new ArrayList<String>(), path);
        return new DataSnapshot(at.isEmpty() ? key : at.get(at.size() - 1), DatabaseReference.find(value, at));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) convert(value, type);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof Map)) {
            // Any leaf is converted through its text, so a stored number read as String gives its
            // digits and a string "true" reads as Boolean. Firebase's own mapper throws a
            // DatabaseException on such type mismatches instead.
            if (type == String.class) {
                return value.toString();
            }
            if (type == Boolean.class || type == boolean.class) {
                return Boolean.valueOf(value.toString());
            }
            Number number = value instanceof Number ? (Number) value : Double.valueOf(value.toString());
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Integer.class || type == int.class) {
                return number.intValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
        } else if (!type.isPrimitive() && !type.getName().startsWith("java.")) {
            return toBean((Map<?, ?>) value, type);
        }
        throw new RuntimeException("Cannot convert " + value + " to " + type.getName());
    }

    // A bean made with its no-arg constructor; each key goes to the public field of that name,
    // else to the setter set<Key>; other keys are skipped.
    private static Object toBean(Map<?, ?> map, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                String key = (String) e.getKey();
                Field field = null;
                try {
                    field = type.getField(key);
                } catch (NoSuchFieldException ignored) {
                }
                if (field != null && !Modifier.isStatic(field.getModifiers())) {
                    field.set(bean, convert(e.getValue(), field.getType()));
                    continue;
                }
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterTypes().length == 1) {
                        m.invoke(bean, convert(e.getValue(), m.getParameterTypes()[0]));
                        break;
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make " + type.getName(), e);
        }
    }
}
