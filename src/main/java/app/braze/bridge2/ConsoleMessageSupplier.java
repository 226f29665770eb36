/*
 * Wraps an Android ConsoleMessage as a Kotlin no-argument function. Each invoke passes the stored
 * message to one of two static helpers and returns whatever that helper returns; nothing is
 * computed here.
 */
package app.braze.bridge2;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.jvm.functions.Function0;

// Supplier over a console message; kind selects which web view client builds the result.
public final class ConsoleMessageSupplier implements Function0 {

    public ConsoleMessageSupplier(ConsoleMessage consoleMessage, int kind) {
        this.kind = kind;
        this.consoleMessage = consoleMessage;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the activity's chrome client helper. Any other value, such as 1 or -1,
        // goes to the in-app message view helper.
        switch (kind) {
            case 0:
                return BrazeWebViewActivity$createWebChromeClient$1.a(consoleMessage);
            default:
                return InAppMessageHtmlBaseView$messageWebView$7.f(consoleMessage);
        }
    }

    public final int kind;
    public final ConsoleMessage consoleMessage;
}
