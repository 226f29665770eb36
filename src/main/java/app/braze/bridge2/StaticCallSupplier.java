/*
 * Lets one class stand in for many argument-free Kotlin functions. The constructor fixes an
 * integer kind, and every invoke maps that kind to one static call across web view, action, banner
 * and content card classes, then returns its result. Instances hold no other state, so an object
 * can be invoked any number of times and is routed the same way each time. Adding a target means
 * adding a case number and creating instances with that number wherever the function is needed.
 */
package app.braze.bridge2;

import cards.ContentCardsDefault;

import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.NewsfeedAction;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.feed.BrazeImageSwitcher;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;

import kotlin.jvm.functions.Function0;

// Argument-free supplier; kind selects which static call produces the result.
public final class StaticCallSupplier implements Function0 {

    public StaticCallSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 each name one call. Kind 29, a negative value or anything larger reaches
        // the default branch and calls BrazeImageSwitcher.
        switch (kind) {
            case 0:
                return BrazeWebViewActivity$createWebViewClient$1.b();
            case 1:
                return BrazeWebViewClient.a();
            case 2:
                return BrazeWebViewClient.c();
            case 3:
                return BrazeWebViewClient.d();
            case 4:
                return UserJavascriptInterfaceBase.b();
            case 5:
                // This is the one target outside the Braze packages: a static on the Companion of
                // Flutter's shared preferences API.
                return SharedPreferencesAsyncApi.Companion.h();
            case 6:
                return NewsfeedAction.a();
            case 7:
                return UriAction.m();
            case 8:
                return UriAction.h();
            case 9:
                return UriAction.l();
            case 10:
                return UriAction.b();
            case 11:
                return BrazeActionParser.e();
            case 12:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 13:
                return BannerJavascriptInterface.g();
            case 14:
                return BannerJavascriptInterface.f();
            case 15:
                return BannerJavascriptInterface.d();
            case 16:
                return DefaultBannerWebViewClientListener.c();
            case 17:
                return DefaultBannerWebViewClientListener.b();
            case 18:
                return DefaultBannerWebViewClientListener.f();
            case 19:
                return DefaultBannerWebViewClientListener.a();
            case 20:
                return BrazeContentCardUtils.g();
            case 21:
                return BrazeContentCardUtils.a();
            case 22:
                return ContentCardsFragment.f();
            case 23:
                return ContentCardsFragment.k();
            case 24:
                return ContentCardsFragment.i();
            case 25:
                return ContentCardsFragment.l();
            case 26:
                // Unlike the other cases, this builds a fresh ContentCardsDefault on every invoke,
                // so two calls return two distinct objects.
                return new ContentCardsDefault();
            case 27:
                return ContentCardAdapter.b();
            case 28:
                return BrazeContentCardsManager.a();
            default:
                return BrazeImageSwitcher.a();
        }
    }

    /**
     * Set once at construction, and the only input invoke reads.
     */
    public final int kind;
}
