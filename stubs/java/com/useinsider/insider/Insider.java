// Stand-in for the Insider SDK (no registry serves it; a third-party recommendation and push service is not rebuilt): answers every recommendation request with an empty list and ignores its pushes.
package com.useinsider.insider;

import android.content.Context;
import org.json.JSONArray;
import org.json.JSONObject;

public class Insider {
    public static final Insider Instance = new Insider();

    public void getSmartRecommendation(int recommendationId, String locale, String currency, RecommendationEngine.SmartRecommendation callback) {
        callback.loadRecommendationData(emptyResult());
    }

    public void getSmartRecommendationWithProductIDs(String[] productIds, int recommendationId, String locale, String currency, RecommendationEngine.SmartRecommendation callback) {
        callback.loadRecommendationData(emptyResult());
    }

    public void handleFCMNotification(Context context, Object remoteMessage) {
    }

    private static JSONObject emptyResult() {
        try {
            return new JSONObject().put("data", new JSONArray());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
