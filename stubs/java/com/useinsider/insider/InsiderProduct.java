// Stand-in for the Insider marketing SDK (no registry serves it): a product and its attributes.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderProduct {
    final Map<String, Object> attributes = new LinkedHashMap<>();

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        attributes.put("product_id", productId);
        attributes.put("name", name);
        attributes.put("taxonomy", taxonomy);
        attributes.put("image_url", imageUrl);
        attributes.put("unit_price", price);
        attributes.put("currency", currency);
    }

    private InsiderProduct put(String key, Object value) { attributes.put(key, value); return this; }

    public InsiderProduct setVoucherName(String value) { return put("voucher_name", value); }
    public InsiderProduct setCurrency(String value) { return put("currency", value); }
    public InsiderProduct setPromotionDiscount(double value) { return put("promotion_discount", value); }
    public InsiderProduct setShippingCost(double value) { return put("shipping_cost", value); }
    public InsiderProduct setTaxonomy(String[] value) { return put("taxonomy", value); }
    public InsiderProduct setProductID(String value) { return put("product_id", value); }
    public InsiderProduct setName(String value) { return put("name", value); }
    public InsiderProduct setUnitPrice(double value) { return put("unit_price", value); }
    public InsiderProduct setSalePrice(double value) { return put("sale_price", value); }
    public InsiderProduct setProductImageURL(String value) { return put("image_url", value); }
    public InsiderProduct setQuantity(int value) { return put("quantity", value); }
    public InsiderProduct setCustomAttributeWithString(String key, String value) { return put(key, value); }
    public InsiderProduct setCustomAttributeWithDouble(String key, double value) { return put(key, value); }
    public InsiderProduct setCustomAttributeWithInt(String key, int value) { return put(key, value); }
    public InsiderProduct setCustomAttributeWithBoolean(String key, boolean value) { return put(key, value); }
}
