package com.rd.utils;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class IdUtils {
    private static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in setId(int).
     * This value will not collide with ID values generated at build time by aapt for R.id.
     */
    public static int generateViewId() {
        // Delegates to View.generateViewId(), so IDs come from the platform's shared sequence.
        return View.generateViewId();
    }
}
