// Stand-in for the Insider marketing SDK (no registry serves it): keeps what the app tags in memory, sends nothing.
package com.useinsider.insider;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;

public class Insider {
    public static final Insider Instance = new Insider();

    private final InsiderUser currentUser = new InsiderUser();
    final List<Object> tagged = new ArrayList<>();
    private String partnerName;

    public void init(Application application, String partnerName) {
        this.partnerName = partnerName;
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
}
