/*
 * Applies the stored NotificationSubscriptionType to the BrazeUser passed to invoke and returns
 * the helper's result. It calls one of six static helpers: two on the JavaScript interface base,
 * the email and push subscription action steps, or two on the plugin.
 */
package app.braze.bridge2;

import com.braze.BrazeUser;
import com.braze.brazeplugin.BrazePlugin;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

import kotlin.jvm.functions.Function1;

// Applies a subscription type to a user; kind selects which call is made.
public final class SubscriptionTypeUpdater implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 are explicit, so kind 5 or any other value reaches BrazePlugin.S.
        switch (kind) {
            case 0:
                return UserJavascriptInterfaceBase.s(type, (BrazeUser) obj);
            case 1:
                return UserJavascriptInterfaceBase.m(type, (BrazeUser) obj);
            case 2:
                return SetEmailSubscriptionStep.a(type, (BrazeUser) obj);
            case 3:
                return SetPushNotificationSubscriptionStep.b(type, (BrazeUser) obj);
            case 4:
                return BrazePlugin.U(type, (BrazeUser) obj);
            default:
                return BrazePlugin.S(type, (BrazeUser) obj);
        }
    }

    public SubscriptionTypeUpdater(NotificationSubscriptionType notificationsubscriptiontype, int kind) {
        this.kind = kind;
        type = notificationsubscriptiontype;
    }

    public final int kind;
    public final NotificationSubscriptionType type;
}
