/*
 * Holds a map and a selector and, on invoke(), passes the map to one of two calls in Braze push
 * code, returning that call's result.
 */
package app.braze.bridge;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeHuaweiPushHandler;

import java.util.Map;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with a map argument.
public final class MapArgCall implements Function0 {
    public final int selector;
    public final Map map;

    public MapArgCall(int selector, Map map) {
        this.selector = selector;this.map = map;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.a(map);
            // Every selector other than 0, not just 1, reaches the Huawei handler.
            default:
                return BrazeHuaweiPushHandler.c(map);
        }
    }
}
