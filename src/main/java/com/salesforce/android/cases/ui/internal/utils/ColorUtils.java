package com.salesforce.android.cases.ui.internal.utils;

import android.graphics.Color;

/**
 * Specific Color utilities to complement the android {@link Color} class.
 *
 */
public class ColorUtils {

    private ColorUtils() {}

    /**
     * Calculates the appropriate percentage darker that the given {@code color} should be
     * @param color an integer color to darken
     * @param percent a percentage describing the darkness from 0f - 1f, Ex: 0.80f = 80% darker.
     * @return the new, Darkened color
     */
    public static int darken(int color, float percent) {
        String hex = Integer.toHexString(color);

        // toHexString drops leading zeros. Eight digits means alpha is present and is discarded,
        // so the result from Color.rgb is always opaque.
        if (hex.length() == 8) {
            hex = hex.substring(2, 8);
        }

        if (hex.length() < 6) {
            return color;
        }

        int r = Integer.parseInt(hex.substring(0,2), 16);
        int g = Integer.parseInt(hex.substring(2,4), 16);
        int b = Integer.parseInt(hex.substring(4,6), 16);

        // For example, 0xFF336699 at 0.20 becomes r 51→40, g 102→81, b 153→122, with each value
        // truncated.
        r = (int)((r * (1 - percent) / 255) * 255);
        g = (int)((g * (1 - percent) / 255) * 255);
        b = (int)((b * (1 - percent) / 255) * 255);

        return Color.rgb(r, g, b);
    }
}
