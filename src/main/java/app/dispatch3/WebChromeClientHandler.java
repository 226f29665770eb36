/*
 * Routes channel messages for the web-chrome-client API to one of six companion routines by kind,
 * passing the stored API object, message and reply through unchanged.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebChromeClient;

public final class WebChromeClientHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiWebChromeClient api;

  public WebChromeClientHandler(PigeonApiWebChromeClient pigeonApiWebChromeClient, int i) {
    this.kind = i;
    this.api = pigeonApiWebChromeClient;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // The mapping is 0 to e, 1 to c, 2 to f, 3 to a and 4 to b; the letter order gives no hint
      // of the kind.
      case 0:
        ((PigeonApiWebChromeClient.Companion) null).e(this.api, obj, reply);
        return;
      case 1:
        ((PigeonApiWebChromeClient.Companion) null).c(this.api, obj, reply);
        return;
      case 2:
        ((PigeonApiWebChromeClient.Companion) null).f(this.api, obj, reply);
        return;
      case 3:
        ((PigeonApiWebChromeClient.Companion) null).a(this.api, obj, reply);
        return;
      case 4:
        ((PigeonApiWebChromeClient.Companion) null).b(this.api, obj, reply);
        return;
      // Kind 5 and any value outside 0 to 4, negatives included, call d.
      default:
        ((PigeonApiWebChromeClient.Companion) null).d(this.api, obj, reply);
        return;
    }
  }
}
