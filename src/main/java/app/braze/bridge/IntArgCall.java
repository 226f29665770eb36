/*
 * Wraps one of twenty-five int-taking calls as a Kotlin Function0, spread over Braze push,
 * logging, permission, validation, UI, config and model code. A caller builds the object with an
 * int and a selector, then invokes it. invoke() picks the target by selector and returns whatever
 * that target returns, boxed as Object. Nothing is cached or shared between instances.
 */
package app.braze.bridge;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with an int argument.
public final class IntArgCall implements Function0 {
    public final int selector;
    /**
     * The same int goes to whichever target the selector picks, and no range check happens here.
     */
    public final int value;

    /**
     * The value comes first and the selector second, unlike IntentArgCall and MapArgCall, which
     * take the selector first.
     */
    public IntArgCall(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Selector values 0 to 23 each map to one target; for example, selector 5 passes value
        // straight to BrazeLogger.f.
        switch (selector) {
            case 0:
                return BrazeNotificationUtils.b(value);
            case 1:
                return BrazeNotificationUtils.s(value);
            case 2:
                return BrazeNotificationUtils.s0(value);
            case 3:
                return BrazeNotificationUtils.V(value);
            case 4:
                return BrazePushReceiver.Companion.h(value);
            case 5:
                return BrazeLogger.f(value);
            case 6:
                return PermissionUtils.f(value);
            case 7:
                return PermissionUtils.d(value);
            case 8:
                return PermissionUtils.b(value);
            case 9:
                return ValidationUtils.b(value);
            case 10:
                return ValidationUtils.c(value);
            case 11:
                return com.braze.support.k_2.a(value);
            case 12:
                return com.braze.triggers.managers.c_2.a(value);
            case 13:
                return ContentCardAdapter.i(value);
            case 14:
                return ContentCardAdapter.j(value);
            case 15:
                return DefaultInAppMessageViewWrapper.r(value);
            case 16:
                return DefaultInAppMessageViewWrapper.k(value);
            case 17:
                return InAppMessageHtmlBaseView.d(value);
            case 18:
                return InAppMessageImmersiveBaseView.a(value);
            case 19:
                return BrazeConfig.Builder.b(value);
            case 20:
                return Month.Companion.a(value);
            case 21:
                return com.braze.managers.i_2.a(value);
            case 22:
                return com.braze.managers.i_2.b(value);
            case 23:
                return InAppMessageBase.a(value);
            // Selector 24 lands here, and so does any value outside 0 to 23, including negatives.
            default:
                return InAppMessageBase.d(value);
        }
    }
}
