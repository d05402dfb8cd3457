// Stand-in for the object mapping of firestore (not served here). Stored values are null, Boolean,
// Long, Double, String, com.google.firebase.Timestamp, List and Map<String, Object>. An app object
// is written as the map of its bean getters (a Date as a Timestamp, a null @ServerTimestamp
// property as the write time) and read back through its no-argument constructor and its setters,
// else its fields, named by @PropertyName on the getter, setter or field, else by the bean name.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CustomClassMapper {
    private static final Map<Class<?>, Map<String, Property>> PROPERTIES = new ConcurrentHashMap<>();

    private CustomClassMapper() {}

    /** One bean property: its getter, and the setter or field that takes it back. */
    private static final class Property {
        Method getter;
        Method setter;
        Field field;
        boolean serverTimestamp;
    }

    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        // Any other Number, such as a BigDecimal, is cut to a long here; the real mapper throws
        // for unsupported number types.
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        // Any Collection, a Set included, is stored as a list; the real mapper accepts only Lists
        // and throws for other collections.
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) list.add(encode(element));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            // Keys are turned into strings, unlike the real mapper, which throws on a map with
            // non-string keys.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
            return map;
        }
        String type = value.getClass().getName();
        if (type.startsWith("java.") || type.startsWith("android.")) {
            throw new IllegalArgumentException("Could not serialize object. Serializing " + type + " is not supported");
        }
        // Every getter becomes a property here: @Exclude is not checked and public fields without
        // getters are left out, unlike the real mapper.
        for (Map.Entry<String, Property> entry : properties(value.getClass()).entrySet()) {
            Property property = entry.getValue();
            Object propertyValue = invoke(property.getter, value);
            // Filled with the device clock at encode time; the real mapper leaves a
            // server-timestamp sentinel that the server fills in.
            if (propertyValue == null && property.serverTimestamp) propertyValue = Timestamp.now();
            map.put(entry.getKey(), encode(propertyValue));
        }
        return map;
    }

    /** A deep copy of stored data, so that snapshots don't change with later writes. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) map.put(entry.getKey(), copy(entry.getValue()));
            return (T) map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<Object>) value) list.add(copy(element));
            return (T) list;
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object decode(Object value, Type type) {
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        Class<?> c = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null || c == Object.class) return copy(value);
        // Narrowing is silent, so a stored 3000000000 read as an int wraps to -1294967296; the
        // real mapper throws when a value is out of int range.
        if (value instanceof Number && (c == Integer.class || c == int.class)) return ((Number) value).intValue();
        if (value instanceof Number && (c == Long.class || c == long.class)) return ((Number) value).longValue();
        if (value instanceof Number && (c == Double.class || c == double.class)) return ((Number) value).doubleValue();
        if (value instanceof Number && (c == Float.class || c == float.class)) return ((Number) value).floatValue();
        if (value instanceof Boolean && c == boolean.class) return value;
        if (value instanceof Timestamp && c == Date.class) return ((Timestamp) value).toDate();
        if (value instanceof String && c.isEnum()) return Enum.valueOf((Class<Enum>) c, (String) value);
        if (c.isInstance(value) && !(value instanceof Collection) && !(value instanceof Map)) return value;
        if (value instanceof List && Collection.class.isAssignableFrom(c)) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) list.add(decode(element, arguments == null ? Object.class : arguments[0]));
            return list;
        }
        if (value instanceof Map && Map.class.isAssignableFrom(c)) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), decode(entry.getValue(), arguments == null ? Object.class : arguments[1]));
            }
            return map;
        }
        if (value instanceof Map && !c.isPrimitive() && !c.getName().startsWith("java.")) return decodeBean((Map<String, Object>) value, c);
        throw new RuntimeException("Could not deserialize object. Failed to convert a value of type "
                + value.getClass().getName() + " to " + c.getName());
    }

    private static Object decodeBean(Map<String, Object> data, Class<?> c) {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            Map<String, Property> properties = properties(c);
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Property property = properties.get(entry.getKey());
                // Unknown keys are skipped silently, unlike the real mapper, which logs a warning
                // or, under @ThrowOnExtraProperties, throws.
                if (property == null || entry.getValue() == null && (property.getter.getReturnType().isPrimitive())) continue;
                if (property.setter != null) {
                    property.setter.invoke(bean, decode(entry.getValue(), property.setter.getGenericParameterTypes()[0]));
                } else if (property.field != null) {
                    property.field.set(bean, decode(entry.getValue(), property.field.getGenericType()));
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + c.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The class's bean properties by stored name. */
    private static Map<String, Property> properties(Class<?> c) {
        return PROPERTIES.computeIfAbsent(c, k -> {
            Map<String, Property> properties = new LinkedHashMap<>();
            for (Method getter : c.getMethods()) {
                String name = getter.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || getter.getParameterCount() != 0 || getter.getReturnType() == void.class
                        || Modifier.isStatic(getter.getModifiers()) || getter.isBridge() || getter.getDeclaringClass() == Object.class) continue;
                Property property = new Property();
                property.getter = getter;
                String suffix = name.substring(prefix);
                for (Method setter : c.getMethods()) {
                    if (setter.getName().equals("set" + suffix) && setter.getParameterCount() == 1) property.setter = setter;
                }
                String bean = beanName(suffix);
                property.field = field(c, bean, name);
                PropertyName named = getter.getAnnotation(PropertyName.class);
                if (named == null && property.setter != null) named = property.setter.getAnnotation(PropertyName.class);
                if (named == null && property.field != null) named = property.field.getAnnotation(PropertyName.class);
                property.serverTimestamp = getter.isAnnotationPresent(ServerTimestamp.class)
                        || property.field != null && property.field.isAnnotationPresent(ServerTimestamp.class);
                properties.put(named != null ? named.value() : bean, property);
            }
            return properties;
        });
    }

    /** "URL" -> "url", "CreatedAt" -> "createdAt", as Firestore names bean properties. */
    private static String beanName(String suffix) {
        char[] chars = suffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    /** The backing field of a property (Kotlin names an "isX" property's field "isX"). */
    private static Field field(Class<?> c, String... names) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (String name : names) {
                try {
                    Field field = k.getDeclaredField(name);
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    return field;
                } catch (NoSuchFieldException ignored) {
                    // try the next name or superclass
                }
            }
        }
        return null;
    }

    private static Object invoke(Method getter, Object bean) {
        try {
            return getter.invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
