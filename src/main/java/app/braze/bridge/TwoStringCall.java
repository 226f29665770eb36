/*
 * Captures two strings and a selector so that one of thirty two-string calls can run later through
 * invoke(). The targets are spread over push, storage, string and web content utilities, trigger
 * managers, the JavaScript interface, the main Braze class, banners, image code and event models.
 * The two strings keep their positions: first is always the target's first argument and second its
 * second.
 */
package app.braze.bridge;

import com.braze.Braze;
import com.braze.brazeplugin.BrazeBannerView;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.p_2;
import com.braze.storage.x_2;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with two string arguments.
public final class TwoStringCall implements Function0 {
    public final int selector;
    public final String first;
    /**
     * Swapping first and second at construction would silently change the call, because both share
     * the String type and the compiler cannot catch it.
     */
    public final String second;

    /**
     * The strings come first and the selector last, unlike StringBoolCall, which takes the
     * selector first.
     */
    public TwoStringCall(String first, String second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Several targets sit on the same class; for example, selectors 6 to 8 all go to
        // WebContentUtils and 16 to 19 to Braze, so the selector rather than the class decides the
        // call.
        switch (selector) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.h(first,second);
            case 1:
                return BrazeNotificationUtils.W(first,second);
            case 2:
                return BrazePushReceiver.Companion.e(first,second);
            case 3:
                return p_2.a(first,second);
            case 4:
                return x_2.a(first,second);
            case 5:
                return StringUtils.b(first,second);
            case 6:
                return WebContentUtils.a(first,second);
            case 7:
                return WebContentUtils.e(first,second);
            case 8:
                return WebContentUtils.c(first,second);
            case 9:
                return com.braze.triggers.managers.a_2.a(first,second);
            case 10:
                return com.braze.triggers.managers.a_2.b(first,second);
            case 11:
                return com.braze.triggers.managers.b_2.c(first,second);
            case 12:
                return com.braze.triggers.managers.b_2.b(first,second);
            case 13:
                return com.braze.triggers.managers.b_2.a(first,second);
            case 14:
                return UserJavascriptInterfaceBase.w(first,second);
            case 15:
                return UserJavascriptInterfaceBase.q(first,second);
            case 16:
                return Braze.e1(first,second);
            case 17:
                return Braze.O(first,second);
            case 18:
                return Braze.s(first,second);
            case 19:
                return Braze.r0(first,second);
            case 20:
                return BrazeBannerView.a(first,second);
            case 21:
                return com.braze.communication.dust.h_2.a(first,second);
            case 22:
                return com.braze.communication.dust.h_2.b(first,second);
            case 23:
                return com.braze.images.a_2.b(first,second);
            case 24:
                return com.braze.images.a_2.c(first,second);
            case 25:
                return com.braze.images.a_2.a(first,second);
            case 26:
                return com.braze.images.a_2.d(first,second);
            case 27:
                return com.braze.managers.h_2.b(first,second);
            case 28:
                return InAppMessageHtmlBase.n(first,second);
            // Selector 29 and any value outside 0 to 28 fall through to this call.
            default:
                return com.braze.models.outgoing.event.a_2.n(first,second);
        }
    }
}
