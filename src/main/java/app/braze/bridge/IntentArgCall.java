/*
 * Lets an Intent-taking call from Braze push, receiver and core classes be held as a Kotlin
 * Function0 and run later. The intent is captured at construction and handed, unchanged, to the
 * target chosen by selector each time invoke() runs.
 */
package app.braze.bridge;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeFlushPushDeliveryReceiver;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with an intent argument.
public final class IntentArgCall implements Function0 {
    public final int selector;
    public final Intent intent;

    /**
     * The selector comes first here, the reverse of BundleArgCall's order, so callers must match
     * this signature.
     */
    public IntentArgCall(int selector, Intent intent) {
        this.selector = selector;this.intent = intent;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeNotificationUtils.U(intent);
            case 1:
                return BrazeNotificationUtils.Q(intent);
            case 2:
                return BrazePushReceiver.Companion.u(intent);
            case 3:
                return BrazePushReceiver.Companion.n(intent);
            case 4:
                return BrazePushReceiver.Companion.s(intent);
            case 5:
                return NotificationTrampolineActivity.d(intent);
            case 6:
                return Braze.D2(intent);
            case 7:
                return BrazeBootReceiver.c(intent);
            case 8:
                return BrazeBootReceiver.b(intent);
            // Covers selector 9 and any value outside 0 to 8.
            default:
                return BrazeFlushPushDeliveryReceiver.a(intent);
        }
    }
}
