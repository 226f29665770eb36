/*
 * Exposes thirty argument-free calls as Kotlin Function0 objects, mostly in Braze push code, plus
 * one in a Flutter analytics plugin and two in Braze request code. The selector is the only state.
 * invoke() maps it to a target and returns that target's result without touching anything else.
 */
package app.braze.bridge;

import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.push.support.HtmlUtils;

import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi;

import kotlin.jvm.functions.Function0;

// Runs the argument-free call picked by selector.
public final class MiscNoArgCall implements Function0 {
    /**
     * Selector numbers here do not line up with NoArgCall or SelectorOnlyCall: the same number
     * picks a different method in each class.
     */
    public final int selector;

    public MiscNoArgCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 6 go to BrazeNotificationUtils, 7 to 19 to the push receiver companion, and
        // 20 to 25 to the trampoline activity.
        switch (selector) {
            case 0:
                return BrazeNotificationUtils.q();
            case 1:
                return BrazeNotificationUtils.S();
            case 2:
                return BrazeNotificationUtils.x();
            case 3:
                return BrazeNotificationUtils.K();
            case 4:
                return BrazeNotificationUtils.i0();
            case 5:
                return BrazeNotificationUtils.I();
            case 6:
                return BrazeNotificationUtils.d0();
            case 7:
                return BrazePushReceiver.Companion.k();
            case 8:
                return BrazePushReceiver.Companion.i();
            case 9:
                return BrazePushReceiver.Companion.j();
            case 10:
                return BrazePushReceiver.Companion.m();
            case 11:
                return BrazePushReceiver.Companion.o();
            case 12:
                return BrazePushReceiver.Companion.a();
            case 13:
                return BrazePushReceiver.Companion.c();
            case 14:
                return BrazePushReceiver.Companion.q();
            case 15:
                return BrazePushReceiver.Companion.v();
            case 16:
                return BrazePushReceiver.Companion.b();
            case 17:
                return BrazePushReceiver.Companion.x();
            case 18:
                return BrazePushReceiver.Companion.f();
            case 19:
                return BrazePushReceiver.Companion.t();
            case 20:
                return NotificationTrampolineActivity.a();
            case 21:
                return NotificationTrampolineActivity.c();
            case 22:
                return NotificationTrampolineActivity.g();
            case 23:
                return NotificationTrampolineActivity.f();
            case 24:
                return NotificationTrampolineActivity.e();
            case 25:
                return NotificationTrampolineActivity.b();
            // Only this entry leaves the Braze packages, calling into the Flutter analytics
            // plugin.
            case 26:
                return FirebaseAnalyticsHostApi.Companion.u();
            case 27:
                return HtmlUtils.a();
            case 28:
                return com.braze.requests.a_2.l();
            // Selector 29 and any value outside 0 to 28 land here.
            default:
                return com.braze.requests.a_2.m();
        }
    }
}
