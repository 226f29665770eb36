/*
 * Carries one string and an integer kind, so a Kotlin one-argument function can apply that string
 * to the BrazeUser it receives. invoke casts the argument to BrazeUser and passes the string and
 * user to one of twenty-two static helpers. The helpers are spread over the JavaScript interface
 * base, two subscription group action steps and the plugin, and the helper's result is returned.
 */
package app.braze.bridge2;

import com.braze.BrazeUser;
import com.braze.brazeplugin.BrazePlugin;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep;
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep;

import kotlin.jvm.functions.Function1;

// Applies a single-string update to a user; kind selects which call is made.
public final class StringUserUpdater implements Function1 {

    /**
     * Argument order is name first, then kind, which is the reverse of StringArrayUserUpdater's
     * constructor.
     */
    public StringUserUpdater(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 9 go to UserJavascriptInterfaceBase, 10 and 11 to the subscription group
        // steps, and 12 to 20 to BrazePlugin. Kind 21, or any value outside 0 to 20, reaches
        // BrazePlugin.c. A non-BrazeUser argument fails the cast before any helper runs.
        switch (kind) {
            case 0:
                return UserJavascriptInterfaceBase.D(name, (BrazeUser) obj);
            case 1:
                return UserJavascriptInterfaceBase.u(name, (BrazeUser) obj);
            case 2:
                return UserJavascriptInterfaceBase.x(name, (BrazeUser) obj);
            case 3:
                return UserJavascriptInterfaceBase.k(name, (BrazeUser) obj);
            case 4:
                return UserJavascriptInterfaceBase.r(name, (BrazeUser) obj);
            case 5:
                return UserJavascriptInterfaceBase.z(name, (BrazeUser) obj);
            case 6:
                return UserJavascriptInterfaceBase.G(name, (BrazeUser) obj);
            case 7:
                return UserJavascriptInterfaceBase.c(name, (BrazeUser) obj);
            case 8:
                return UserJavascriptInterfaceBase.B(name, (BrazeUser) obj);
            case 9:
                return UserJavascriptInterfaceBase.n(name, (BrazeUser) obj);
            case 10:
                return AddToSubscriptionGroupStep.a(name, (BrazeUser) obj);
            case 11:
                return RemoveFromSubscriptionGroupStep.a(name, (BrazeUser) obj);
            case 12:
                return BrazePlugin.Q(name, (BrazeUser) obj);
            case 13:
                return BrazePlugin.k(name, (BrazeUser) obj);
            case 14:
                return BrazePlugin.u(name, (BrazeUser) obj);
            case 15:
                return BrazePlugin.W(name, (BrazeUser) obj);
            case 16:
                return BrazePlugin.m(name, (BrazeUser) obj);
            case 17:
                return BrazePlugin.A(name, (BrazeUser) obj);
            case 18:
                return BrazePlugin.b(name, (BrazeUser) obj);
            case 19:
                return BrazePlugin.d(name, (BrazeUser) obj);
            case 20:
                return BrazePlugin.g(name, (BrazeUser) obj);
            default:
                return BrazePlugin.c(name, (BrazeUser) obj);
        }
    }

    public final int kind;
    public final String name;
}
