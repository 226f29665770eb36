// Stand-in for Cloud Firestore (no registry serves it): a document's fields, mapped onto beans by their setters and @PropertyName as Firestore does.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final JSONObject data;

    DocumentSnapshot(DocumentReference reference, JSONObject data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Map<String, Object> getData() {
        return data == null ? null : toMap(data);
    }

    public Object get(String field) {
        return data == null ? null : plain(data.opt(field));
    }

    public String getString(String field) {
        Object value = get(field);
        // Values that are not strings are turned into text here, while Firestore's getString
        // throws for them.
        return value == null ? null : value.toString();
    }

    /** Null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        try {
            return valueType.cast(convert(data, valueType));
        } catch (Exception e) {
            throw new RuntimeException("Could not deserialize " + reference.getPath() + " to " + valueType.getName(), e);
        }
    }

    private static Object convert(Object value, Type type) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (raw == String.class) return value.toString();
        // Strings such as "true" or "12" are parsed here, while Firestore's mapper rejects a
        // string for a boolean or number field.
        if (raw == boolean.class || raw == Boolean.class) return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        // intValue wraps instead of failing, so 3000000000 becomes -1294967296; Firestore throws
        // for a value outside the 32-bit range.
        if (raw == int.class || raw == Integer.class) return ((Number) number(value)).intValue();
        if (raw == long.class || raw == Long.class) return ((Number) number(value)).longValue();
        if (raw == double.class || raw == Double.class) return ((Number) number(value)).doubleValue();
        if (raw == float.class || raw == Float.class) return ((Number) number(value)).floatValue();
        if (raw == Date.class) return date(value);
        if (List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            if (element instanceof java.lang.reflect.WildcardType) element = ((java.lang.reflect.WildcardType) element).getUpperBounds()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(convert(array.get(i), element));
            return list;
        }
        if (Map.class.isAssignableFrom(raw) || raw == Object.class) return plain(value);
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) if (((Enum<?>) constant).name().equals(value.toString())) return constant;
            // A name that matches no constant gives null here, while Firestore throws.
            return null;
        }
        return bean((JSONObject) value, raw);
    }

    private static Object bean(JSONObject json, Class<?> raw) throws Exception {
        Constructor<?> constructor = raw.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object target = constructor.newInstance();
        for (Method method : raw.getMethods()) {
            if (!method.getName().startsWith("set") || method.getParameterCount() != 1) continue;
            // Only setters are read, and @PropertyName is taken from the setter alone; Firestore
            // also fills public fields and honours the annotation on getters and fields.
            PropertyName annotation = method.getAnnotation(PropertyName.class);
            String key = annotation != null ? annotation.value() : decapitalize(method.getName().substring(3));
            if (json.has(key)) {
                method.invoke(target, convert(json.get(key), method.getGenericParameterTypes()[0]));
            }
        }
        return target;
    }

    private static Object number(Object value) {
        return value instanceof Number ? value : Double.valueOf(value.toString());
    }

    private static Date date(Object value) throws Exception {
        if (value instanceof Number) return new Date(((Number) value).longValue());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(value.toString());
    }

    private static String decapitalize(String name) {
        return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(plain(array.opt(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, plain(json.opt(key)));
        }
        return map;
    }
}
