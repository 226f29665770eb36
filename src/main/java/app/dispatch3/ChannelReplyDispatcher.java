/*
 * Routes a Flutter channel reply to one static routine on the web-view API classes, chosen by the
 * kind fixed at construction. Each routine gets the stored Kotlin callback and the raw reply
 * object. Kinds 0 to 27 each name a routine, and the default branch takes the rest, so kind values
 * must match the order of this switch wherever instances are created.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient;
import io.flutter.plugins.webviewflutter.PigeonApiWebResourceError;
import io.flutter.plugins.webviewflutter.PigeonApiWebResourceErrorCompat;
import io.flutter.plugins.webviewflutter.PigeonApiWebResourceRequest;
import io.flutter.plugins.webviewflutter.PigeonApiWebResourceResponse;
import io.flutter.plugins.webviewflutter.PigeonApiWebSettings;
import io.flutter.plugins.webviewflutter.PigeonApiWebStorage;
import io.flutter.plugins.webviewflutter.PigeonApiWebView;
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient;
import io.flutter.plugins.webviewflutter.PigeonApiWebViewPoint;
import io.flutter.plugins.webviewflutter.PigeonApiX509Certificate;

import kotlin.jvm.functions.Function1;

public final class ChannelReplyDispatcher implements BasicMessageChannel.Reply {
  /**
   * Final, so an instance always sends every reply to the same routine.
   */
  public final int kind;
  /**
   * Passed unchanged as the first argument of whichever routine the kind selects.
   */
  public final Function1 callback;

  public ChannelReplyDispatcher(Function1 function1, int i) {
    this.kind = i;
    this.callback = function1;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.Reply
  public final void reply(Object obj) {
    switch (this.kind) {
      case 0:
        PigeonApiWebChromeClient.i(this.callback, obj);
        return;
      case 1:
        PigeonApiWebResourceError.a(this.callback, obj);
        return;
      case 2:
        PigeonApiWebResourceErrorCompat.a(this.callback, obj);
        return;
      case 3:
        PigeonApiWebResourceRequest.a(this.callback, obj);
        return;
      case 4:
        PigeonApiWebResourceResponse.a(this.callback, obj);
        return;
      case 5:
        PigeonApiWebSettings.a(this.callback, obj);
        return;
      case 6:
        PigeonApiWebStorage.a(this.callback, obj);
        return;
      // The web-view API has two entries: kind 7 calls a and kind 8 calls b.
      case 7:
        PigeonApiWebView.a(this.callback, obj);
        return;
      case 8:
        PigeonApiWebView.b(this.callback, obj);
        return;
      // Kinds 9 to 26 all go to the web-view client, but the method letters do not follow kind
      // order; for example kind 10 calls p and kind 11 calls l, so renumbering needs care.
      case 9:
        PigeonApiWebViewClient.r(this.callback, obj);
        return;
      case 10:
        PigeonApiWebViewClient.p(this.callback, obj);
        return;
      case 11:
        PigeonApiWebViewClient.l(this.callback, obj);
        return;
      case 12:
        PigeonApiWebViewClient.h(this.callback, obj);
        return;
      case 13:
        PigeonApiWebViewClient.b(this.callback, obj);
        return;
      case 14:
        PigeonApiWebViewClient.m(this.callback, obj);
        return;
      case 15:
        PigeonApiWebViewClient.a(this.callback, obj);
        return;
      case 16:
        PigeonApiWebViewClient.q(this.callback, obj);
        return;
      case 17:
        PigeonApiWebViewClient.f(this.callback, obj);
        return;
      case 18:
        PigeonApiWebViewClient.k(this.callback, obj);
        return;
      case 19:
        PigeonApiWebViewClient.c(this.callback, obj);
        return;
      case 20:
        PigeonApiWebViewClient.j(this.callback, obj);
        return;
      case 21:
        PigeonApiWebViewClient.n(this.callback, obj);
        return;
      case 22:
        PigeonApiWebViewClient.o(this.callback, obj);
        return;
      case 23:
        PigeonApiWebViewClient.d(this.callback, obj);
        return;
      case 24:
        PigeonApiWebViewClient.g(this.callback, obj);
        return;
      case 25:
        PigeonApiWebViewClient.i(this.callback, obj);
        return;
      case 26:
        PigeonApiWebViewClient.e(this.callback, obj);
        return;
      case 27:
        PigeonApiWebViewPoint.a(this.callback, obj);
        return;
      // Kind 28 lands here, and so does any value outside 0 to 27, negatives included, so an
      // out-of-range kind quietly reaches the certificate routine.
      default:
        PigeonApiX509Certificate.a(this.callback, obj);
        return;
    }
  }
}
