/*
 * Adapts an Android ValueCallback to a stored Kotlin function: the received value and the callback
 * go to a cookie-manager routine or a web-view routine, depending on the kind.
 */
package app.dispatch3;

import android.webkit.ValueCallback;

import io.flutter.plugins.webviewflutter.CookieManagerProxyApi;
import io.flutter.plugins.webviewflutter.WebViewProxyApi;

import kotlin.jvm.functions.Function1;

public final class CallbackHandler implements ValueCallback {
  public final int kind;
  public final Function1 callback;

  public CallbackHandler(Function1 function1, int i) {
    this.kind = i;
    this.callback = function1;
  }

  @Override // android.webkit.ValueCallback
  public final void onReceiveValue(Object obj) {
    switch (this.kind) {
      case 0:
        // Kind 0 expects a Boolean, and any other value throws ClassCastException here before the
        // routine runs.
        CookieManagerProxyApi.b(this.callback, (Boolean) obj);
        return;
      default:
        Function1 function1 = this.callback;
        // Every kind except 0 takes this branch, so the value must be a String or null.
        WebViewProxyApi.c((String) obj, function1);
        return;
    }
  }
}
