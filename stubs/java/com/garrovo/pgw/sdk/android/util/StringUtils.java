// Stand-in for the payment-gateway SDK (no registry serves it): string helper the models call.
package com.garrovo.pgw.sdk.android.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
