/*
 * Creates Handlers bound to a caller-supplied Looper through an overridable instance method.
 */
package com.salesforce.android.cases.ui.internal.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Factory for {@link Handler} instances.
 *
 */
public class HandlerFactory {


    public Handler createHandler(Looper looper) {
        return new Handler(looper);
    }
}
