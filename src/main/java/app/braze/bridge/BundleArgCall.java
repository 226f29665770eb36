/*
 * Packages a bundle-taking call as a Kotlin Function0 so it can be passed around and run later
 * through invoke(). Both fields are final and set once, so an instance repeats the same call on
 * every invoke.
 */
package app.braze.bridge;

import android.os.Bundle;

import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with a bundle argument.
public final class BundleArgCall implements Function0 {
    public final int selector;
    public final Bundle bundle;

    public BundleArgCall(Bundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeHuaweiPushHandler.a(bundle);
            case 1:
                return BrazeNotificationActionUtils.h(bundle);
            // Reached by selector 2 and by every value other than 0 or 1.
            default:
                return BrazePushReceiver.Companion.r(bundle);
        }
    }
}
