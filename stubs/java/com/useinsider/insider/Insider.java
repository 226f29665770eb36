// Stand-in for the Insider marketing SDK (no registry serves it): keeps what the app tags in memory, sends nothing.
package com.useinsider.insider;

import android.app.Application;
import android.content.Context;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;

public class Insider {
    public static final Insider Instance = new Insider();

    private final InsiderUser currentUser = new InsiderUser();
    final List<Object> tagged = new ArrayList<>();
    private String partnerName;

    /**
     * Ignores the application, so nothing starts; only the partner name is kept.
     */
    public void init(Application application, String partnerName) {
        this.partnerName = partnerName;
    }

    /** What the app has tagged or handed over so far. */
    public List<Object> tagged() {
        return new ArrayList<>(tagged);
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String name) {
        InsiderEvent event = new InsiderEvent(name);
        tagged.add(event);
        return event;
    }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new InsiderProduct(productId, name, taxonomy, imageUrl, price, currency);
    }

    /**
     * Records only the product; the transaction ID the real SDK sends with a purchase is dropped.
     */
    public void itemPurchased(String transactionId, InsiderProduct product) {
        tagged.add(product);
    }

    public void itemAddedToCart(InsiderProduct product) {
        tagged.add(product);
    }

    public void visitCartPage(InsiderProduct[] products) {
        for (InsiderProduct product : products) tagged.add(product);
    }

    public void visitProductDetailPage(InsiderProduct product) {
        tagged.add(product);
    }

    /** Recommendations come from a third-party service that is not rebuilt: every request answers with no products. */
    public void getSmartRecommendation(int recommendationId, String locale, String currency, RecommendationEngine.SmartRecommendation callback) {
        callback.loadRecommendationData(emptyRecommendation());
    }

    public void getSmartRecommendationWithProductIDs(String[] productIds, int recommendationId, String locale, String currency, RecommendationEngine.SmartRecommendation callback) {
        callback.loadRecommendationData(emptyRecommendation());
    }

    /**
     * Only records the message; unlike the real SDK, no notification is shown.
     */
    public void handleFCMNotification(Context context, Object remoteMessage) {
        tagged.add(remoteMessage);
    }

    private static JSONObject emptyRecommendation() {
        try {
            return new JSONObject().put("success", true).put("data", new JSONArray());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
