/*
 * Bundles a string with an integer kind, so a Kotlin no-argument function can later pass that
 * string to one chosen static method and return its result. The mapping from kind to target is
 * fixed in invoke. Targets are the user JavaScript interface, URI action, action parser, banner
 * and in-app message listeners, the background in-app preparer and Braze itself. Both fields are
 * final, so the same instance always calls the same target with the same string.
 */
package app.braze.bridge2;

import com.braze.Braze;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

import kotlin.jvm.functions.Function0;

// Supplier over a single string; kind selects which static call produces the result.
public final class StringArgSupplier implements Function0 {

    public StringArgSupplier(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each select one call, and 29 or any value outside 0 to 28 falls to the
        // default, Braze.S. The string is passed through unchanged, null included, and what
        // happens with null depends on the target.
        switch (kind) {
            case 0:
                return UserJavascriptInterfaceBase.t(argument);
            case 1:
                return UserJavascriptInterfaceBase.e(argument);
            case 2:
                return UserJavascriptInterfaceBase.g(argument);
            case 3:
                return UserJavascriptInterfaceBase.E(argument);
            case 4:
                return UserJavascriptInterfaceBase.y(argument);
            case 5:
                return UserJavascriptInterfaceBase.a(argument);
            case 6:
                return UserJavascriptInterfaceBase.H(argument);
            case 7:
                return UserJavascriptInterfaceBase.A(argument);
            case 8:
                return UriAction.j(argument);
            case 9:
                return UriAction.f(argument);
            case 10:
                return UriAction.a(argument);
            case 11:
                return BrazeActionParser.h(argument);
            case 12:
                return BrazeActionParser.d(argument);
            case 13:
                return DefaultBannerWebViewClientListener.d(argument);
            case 14:
                return BrazeInAppMessageManager.f0(argument);
            case 15:
                return DefaultInAppMessageWebViewClientListener.d(argument);
            case 16:
                return DefaultInAppMessageWebViewClientListener.j(argument);
            case 17:
                return DefaultInAppMessageWebViewClientListener.b(argument);
            case 18:
                return BackgroundInAppMessagePreparer.d(argument);
            case 19:
                return BackgroundInAppMessagePreparer.r(argument);
            case 20:
                return BackgroundInAppMessagePreparer.i(argument);
            case 21:
                return BackgroundInAppMessagePreparer.p(argument);
            case 22:
                return BackgroundInAppMessagePreparer.l(argument);
            case 23:
                return ((InAppMessageBaseView.Companion) null).a(argument);
            case 24:
                return Braze.n1(argument);
            case 25:
                return Braze.y0(argument);
            case 26:
                return Braze.B2(argument);
            case 27:
                return Braze.k(argument);
            case 28:
                return Braze.F(argument);
            default:
                return Braze.S(argument);
        }
    }

    public final int kind;
    /**
     * The only value passed to each target; it is not read or altered anywhere else.
     */
    public final String argument;
}
