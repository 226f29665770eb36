/*
 * Wraps thirty calls as Kotlin Function0 objects, each taking one argument of a different type,
 * all held in a single Object-typed field. invoke() casts the stored argument to the type the
 * selected target expects and forwards it, so the selector and the argument's runtime type must be
 * chosen together. One branch, selector 25, does its own work: it picks a Context from a share
 * object and builds a provider name from that context's package name.
 */
package app.braze.bridge;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.core.app.NotificationManagerCompat;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.IBrazeDeeplinkHandler;
import com.braze.enums.CardKey;
import com.braze.enums.Gender;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.a0_2;
import com.braze.models.BrazeGeofence;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.e0_2;
import com.braze.storage.p_2;
import com.braze.storage.t_2;
import com.braze.storage.z_2;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.util.Date;
import java.util.EnumSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with one object argument.
public final class ObjectArgCall implements Function0 {
    public final int selector;
    /**
     * Typed as Object so one class can serve every branch. A mismatched type shows up only when
     * invoke() casts it, as a ClassCastException, while null passes every cast unchanged.
     */
    public final Object arg;

    /**
     * The argument comes first and the selector second, matching the other single-argument
     * wrappers except IntentArgCall and MapArgCall.
     */
    public ObjectArgCall(Object arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // For example, selector 24 expects a Gender and passes it to BrazeUser.r; a String given
        // with that selector fails at the cast.
        switch (selector) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.g((RemoteMessage)arg);
            case 1:
                return BrazeNotificationActionUtils.a((BrazeNotificationPayload.ActionButton)arg);
            case 2:
                return ((BrazeNotificationStyleFactory.Companion)null).r((BrazeNotificationPayload.ConversationMessage)arg);
            case 3:
                return BrazeNotificationUtils.G((NotificationChannel)arg);
            case 4:
                return BrazePushReceiver.Companion.d((NotificationManagerCompat)arg);
            case 5:
                return com.braze.requests.h_2.a((com.braze.requests.n)arg);
            case 6:
                return com.braze.requests.framework.b_2.a((com.braze.requests.framework.h_2)arg);
            case 7:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.g_2)arg);
            case 8:
                return com.braze.requests.framework.f_2.b((com.braze.models.response.a_2)arg);
            case 9:
                return com.braze.requests.framework.queue.d_2.a((com.braze.requests.m_2)arg);
            case 10:
                return com.braze.requests.util.b_2.a((com.braze.requests.util.b_2)arg);
            case 11:
                return e0_2.a((e0_2)arg);
            case 12:
                // Unlike the other branches, this one also passes a fixed Boolean.TRUE ahead of
                // the cast argument.
                return p_2.a(Boolean.TRUE,(CardKey)arg);
            case 13:
                return t_2.a((Map.Entry)arg);
            case 14:
                return com.braze.support.d_2.c((Date)arg);
            case 15:
                return com.braze.triggers.actions.f_2.a((com.braze.triggers.actions.f_2)arg);
            case 16:
                return com.braze.triggers.managers.a_2.a((File[])arg);
            case 17:
                return com.braze.triggers.managers.f_2.e((com.braze.triggers.actions.h_2)arg);
            case 18:
                return ((BrazeDeeplinkHandler.Companion)null).a((IBrazeDeeplinkHandler)arg);
            case 19:
                return BrazeWebViewClient.f((BrazeWebViewClient)arg);
            case 20:
                return UriAction.d((ResolveInfo)arg);
            case 21:
                return ContentCardsFragment.j((ContentCardsUpdatedEvent)arg);
            case 22:
                return DefaultInAppMessageViewWrapper.b((DefaultInAppMessageViewWrapper)arg);
            case 23:
                return Braze.Companion.u((EnumSet)arg);
            case 24:
                return BrazeUser.r((Gender)arg);
            case 25:
                // Prefers the activity's package name, falls back to the context's.
                share.ShareContext urimanager=(share.ShareContext)arg;
                // The activity field is tried first; casting null to Activity succeeds and leaves
                // context null.
                Context context = (Activity)urimanager.activity;
                // Falls back to the share object's context only when no activity is set; if both
                // are null, getPackageName below throws NullPointerException.
                if (context == null){ context = (Context)urimanager.context; }
                // The package name and the fixed suffix ".flutter.share_provider" go to
                // NameComposer.compose, whose result becomes invoke()'s return value.
                return strings.NameComposer.compose(context.getPackageName(),".flutter.share_provider");
            case 26:
                return com.braze.dispatch.g_2.a((z_2)arg);
            case 27:
                // The argument is cast twice, first to d_2 and then to e, so unless it is null it
                // must be an instance of both types.
                return com.braze.events.a_2.a((com.braze.events.e)(com.braze.events.d_2)arg);
            case 28:
                return BrazeGeofenceManager.o((BrazeGeofence)arg);
            // Selector 29 and any value outside 0 to 28 reach this branch, which expects an a0_2
            // argument.
            default:
                return a0_2.a((a0_2)arg);
        }
    }
}
