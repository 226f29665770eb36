/*
 * Defers one of three calls on a Braze notification payload until invoke() runs; the payload and
 * selector are fixed when the object is built.
 */
package app.braze.bridge;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with a notification payload argument.
public final class PayloadArgCall implements Function0 {
    public final int selector;
    public final BrazeNotificationPayload payload;

    public PayloadArgCall(BrazeNotificationPayload payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ((BrazeNotificationFactory.Companion)null).a(payload);
            case 1:
                return BrazeNotificationUtils.u(payload);
            // Selector 2 and any value other than 0 or 1 go to the push receiver companion.
            default:
                return BrazePushReceiver.Companion.w(payload);
        }
    }
}
