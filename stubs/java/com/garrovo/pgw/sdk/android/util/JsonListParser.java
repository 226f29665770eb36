// Stand-in for the payment-gateway SDK (no registry serves it): reads JSON arrays into lists of strings or models.
package com.garrovo.pgw.sdk.android.util;

import org.json.JSONArray;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class JsonListParser {
    /** The strings of the array; an absent array gives an empty list. The second argument is not read. */
    public static ArrayList<String> parseList(JSONArray array, List<String> unused) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** Each object of the array parsed by a new instance of type; the second argument is not read. */
    public static <T> ArrayList<T> parseList(JSONArray array, List<T> unused, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(parseObject(array.optString(i, "{}"), type));
        }
        return list;
    }

    public static <T> ArrayList<T> toList(JSONArray array, List<T> unused, Class<T> type) {
        return parseList(array, unused, type);
    }

    static <T> T parseObject(String json, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object model = constructor.newInstance();
            if (model instanceof com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable) {
                return type.cast(((com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable) model).parseJson(json));
            } else if (model instanceof com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable) {
                return type.cast(((com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable) model).parseJson(json));
            } else if (model instanceof com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable) {
                return type.cast(((com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable) model).fromJson(json));
            }
            throw new IllegalArgumentException(type + " is not read from JSON");
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " has no no-argument constructor", e);
        }
    }
}
