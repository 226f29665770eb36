/*
 * Bundles a string with a selector so that one of thirty string-taking Braze calls can run later
 * through invoke(). The targets span Firebase messaging, notification action and style, push
 * receiver, request and storage code. The string is passed as given; the class adds no parsing,
 * checking or caching of its own and returns whatever the target returns.
 */
package app.braze.bridge;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.e0_2;
import com.braze.storage.f0_2;
import com.braze.storage.h0_2;
import com.braze.storage.p_2;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with one string argument.
public final class StringArgCall implements Function0 {
    public final int selector;
    /**
     * Passed unchanged to the selected target, and null is not rejected here.
     */
    public final String arg;

    /**
     * Takes the string first and the selector second, like the other single-argument wrappers
     * except IntentArgCall and MapArgCall.
     */
    public StringArgCall(String arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 go to Firebase messaging code, 9 and 10 to action utilities, 11 to the
        // style factory companion, 12 to 18 to notification utilities, 19 to 21 to the push
        // receiver companion, 22 to 24 to request code, and the rest to storage code.
        switch (selector) {
            case 0:
                return BrazeFirebaseMessagingService.e(arg);
            case 1:
                return BrazeFirebaseMessagingService.c(arg);
            case 2:
                return BrazeFirebaseMessagingService.d(arg);
            case 3:
                return BrazeFirebaseMessagingService.Companion.l(arg);
            case 4:
                return BrazeFirebaseMessagingService.Companion.f(arg);
            case 5:
                return BrazeFirebaseMessagingService.Companion.c(arg);
            case 6:
                return BrazeFirebaseMessagingService.Companion.i(arg);
            case 7:
                return BrazeFirebaseMessagingService.Companion.e(arg);
            case 8:
                return BrazeFirebaseMessagingService.Companion.b(arg);
            case 9:
                return BrazeNotificationActionUtils.k(arg);
            case 10:
                return BrazeNotificationActionUtils.j(arg);
            case 11:
                return ((BrazeNotificationStyleFactory.Companion)null).n(arg);
            case 12:
                return BrazeNotificationUtils.E(arg);
            case 13:
                return BrazeNotificationUtils.d(arg);
            case 14:
                return BrazeNotificationUtils.R(arg);
            case 15:
                return BrazeNotificationUtils.k0(arg);
            case 16:
                return BrazeNotificationUtils.j0(arg);
            case 17:
                return BrazeNotificationUtils.a0(arg);
            case 18:
                return BrazeNotificationUtils.e0(arg);
            case 19:
                return BrazePushReceiver.Companion.g(arg);
            case 20:
                return BrazePushReceiver.Companion.l(arg);
            case 21:
                return BrazePushReceiver.Companion.p(arg);
            case 22:
                return com.braze.requests.b_2.a(arg);
            case 23:
                return com.braze.requests.d_2.a(arg);
            case 24:
                return com.braze.requests.l_2.b(arg);
            case 25:
                // The second argument is the fixed string "36.0.0", so every call through this
                // branch passes the same value.
                return e0_2.a(arg, "36.0.0");
            case 26:
                return f0_2.a(arg);
            case 27:
                return h0_2.a(arg);
            case 28:
                return com.braze.storage.j_2.a(arg);
            // Selector 29 and every value outside 0 to 28 reach this storage call.
            default:
                return p_2.c(arg);
        }
    }
}
