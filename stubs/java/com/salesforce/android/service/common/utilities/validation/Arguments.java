// Stand-in for the Salesforce service SDK's argument checks (no registry serves it).
package com.salesforce.android.service.common.utilities.validation;

public final class Arguments {
    private Arguments() { }

    public static void check(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
