// Stand-in for the payment-gateway SDK (no registry serves it): reads JSON arrays of strings or models.
package com.garrovo.pgw.sdk.android.parser;

import com.garrovo.pgw.sdk.android.util.JsonListParser;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public final class JsonArrayParser {
    public static ArrayList<String> parseStrings(JSONArray array, List<String> unused) {
        return JsonListParser.parseList(array, unused);
    }

    public static <T> ArrayList<T> parseObjects(JSONArray array, List<T> unused, Class<T> type) {
        return JsonListParser.parseList(array, unused, type);
    }
}
