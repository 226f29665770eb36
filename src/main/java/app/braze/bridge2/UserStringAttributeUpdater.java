/*
 * Carries two strings and an integer kind, so a Kotlin one-argument function can apply both to the
 * BrazeUser it receives. It does this through one of eight static helpers on the JavaScript
 * interface base, the custom attribute array action step or the plugin, and returns that helper's
 * result.
 */
package app.braze.bridge2;

import com.braze.BrazeUser;
import com.braze.brazeplugin.BrazePlugin;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;

import kotlin.jvm.functions.Function1;

// Applies a two-string update to a user; kind selects which call is made.
public final class UserStringAttributeUpdater implements Function1 {

    public UserStringAttributeUpdater(String firstArg, String secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 go to UserJavascriptInterfaceBase, 3 to AddToCustomAttributeArrayStep, and
        // 4 to 6 to BrazePlugin. Kind 7, or any value outside 0 to 6, goes to BrazePlugin.y. Both
        // strings keep their constructor order in every call.
        switch (kind) {
            case 0:
                return UserJavascriptInterfaceBase.i(firstArg, secondArg, (BrazeUser) obj);
            case 1:
                return UserJavascriptInterfaceBase.h(firstArg, secondArg, (BrazeUser) obj);
            case 2:
                return UserJavascriptInterfaceBase.d(firstArg, secondArg, (BrazeUser) obj);
            case 3:
                return AddToCustomAttributeArrayStep.a(firstArg, secondArg, (BrazeUser) obj);
            case 4:
                return BrazePlugin.R(firstArg, secondArg, (BrazeUser) obj);
            case 5:
                return BrazePlugin.t(firstArg, secondArg, (BrazeUser) obj);
            case 6:
                return BrazePlugin.h(firstArg, secondArg, (BrazeUser) obj);
            default:
                return BrazePlugin.y(firstArg, secondArg, (BrazeUser) obj);
        }
    }

    public final int kind;
    public final String firstArg;
    public final String secondArg;
}
