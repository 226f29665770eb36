/*
 * One object type plays two callback roles. As a Braze IValueCallback, onSuccess hands the
 * resulting BrazeUser and the stored Kotlin function to the JavaScript interface companion,
 * whatever kind holds. As a Flutter BasicMessageChannel reply, reply passes the stored function
 * and the reply payload to a static method on one of the webview_flutter Pigeon API classes,
 * chosen by kind. The function is never called here directly; each target receives it alongside
 * the payload.
 */
package app.braze.bridge2;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.UserJavascriptInterfaceBase;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiAndroidMessage;
import io.flutter.plugins.webviewflutter.PigeonApiCertificate;
import io.flutter.plugins.webviewflutter.PigeonApiClientCertRequest;
import io.flutter.plugins.webviewflutter.PigeonApiConsoleMessage;
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager;
import io.flutter.plugins.webviewflutter.PigeonApiCustomViewCallback;
import io.flutter.plugins.webviewflutter.PigeonApiDownloadListener;
import io.flutter.plugins.webviewflutter.PigeonApiFileChooserParams;
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager;
import io.flutter.plugins.webviewflutter.PigeonApiGeolocationPermissionsCallback;
import io.flutter.plugins.webviewflutter.PigeonApiHttpAuthHandler;
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel;
import io.flutter.plugins.webviewflutter.PigeonApiPermissionRequest;
import io.flutter.plugins.webviewflutter.PigeonApiPrivateKey;
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificate;
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificateDName;
import io.flutter.plugins.webviewflutter.PigeonApiSslError;
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler;
import io.flutter.plugins.webviewflutter.PigeonApiView;
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient;

import kotlin.jvm.functions.Function1;

// Serves as Braze user callback and as Flutter message reply; kind selects the reply handler.
public final class WebViewReplyCallback implements IValueCallback, BasicMessageChannel.Reply {

    /**
     * The same function is handed to whichever path fires, so an instance set up for replies still
     * forwards it if onSuccess is called.
     */
    public WebViewReplyCallback(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object y) {
        // kind is not read here. The value is cast to BrazeUser, so any other type throws
        // ClassCastException.
        UserJavascriptInterfaceBase.Companion.a(function, (BrazeUser) y);
    }

    @Override
    public void reply(Object obj) {
        // There is no case 0. Kinds 1 to 28 each map to one target, while 0, 29, negative values
        // and anything above 28 all reach PigeonApiWebChromeClient.d. Every branch returns
        // nothing, and the reply payload is passed on untouched.
        switch (kind) {
            case 1:
                PigeonApiAndroidMessage.a(function, obj);
                return;
            case 2:
                PigeonApiCertificate.a(function, obj);
                return;
            case 3:
                PigeonApiClientCertRequest.a(function, obj);
                return;
            case 4:
                PigeonApiConsoleMessage.a(function, obj);
                return;
            case 5:
                PigeonApiCookieManager.a(function, obj);
                return;
            case 6:
                PigeonApiCustomViewCallback.a(function, obj);
                return;
            case 7:
                PigeonApiDownloadListener.a(function, obj);
                return;
            case 8:
                PigeonApiFileChooserParams.a(function, obj);
                return;
            case 9:
                PigeonApiFlutterAssetManager.a(function, obj);
                return;
            case 10:
                PigeonApiGeolocationPermissionsCallback.a(function, obj);
                return;
            case 11:
                PigeonApiHttpAuthHandler.a(function, obj);
                return;
            case 12:
                PigeonApiJavaScriptChannel.a(function, obj);
                return;
            case 13:
                PigeonApiPermissionRequest.a(function, obj);
                return;
            case 14:
                PigeonApiPrivateKey.a(function, obj);
                return;
            case 15:
                PigeonApiSslCertificate.a(function, obj);
                return;
            case 16:
                PigeonApiSslCertificateDName.a(function, obj);
                return;
            case 17:
                PigeonApiSslError.a(function, obj);
                return;
            case 18:
                PigeonApiSslErrorHandler.a(function, obj);
                return;
            case 19:
                PigeonApiView.a(function, obj);
                return;
            // Cases 20 to 28 and the default all go to PigeonApiWebChromeClient, each to a
            // different static method, so ten routes share that one class.
            case 20:
                PigeonApiWebChromeClient.j(function, obj);
                return;
            case 21:
                PigeonApiWebChromeClient.a(function, obj);
                return;
            case 22:
                PigeonApiWebChromeClient.g(function, obj);
                return;
            case 23:
                PigeonApiWebChromeClient.e(function, obj);
                return;
            case 24:
                PigeonApiWebChromeClient.c(function, obj);
                return;
            case 25:
                PigeonApiWebChromeClient.h(function, obj);
                return;
            case 26:
                PigeonApiWebChromeClient.b(function, obj);
                return;
            case 27:
                PigeonApiWebChromeClient.k(function, obj);
                return;
            case 28:
                PigeonApiWebChromeClient.f(function, obj);
                return;
            default:
                PigeonApiWebChromeClient.d(function, obj);
                return;
        }
    }

    /**
     * Read only by reply; onSuccess ignores it.
     */
    public final int kind;
    public final Function1 function;
}
