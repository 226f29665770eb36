/*
 * Routes channel messages for the cookie-manager API to one of four companion routines by kind,
 * passing along the stored API object, the raw message and the reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager;

public final class CookieManagerHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiCookieManager api;

  public CookieManagerHandler(PigeonApiCookieManager pigeonApiCookieManager, int i) {
    this.kind = i;
    this.api = pigeonApiCookieManager;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // The mapping is 0 to d, 1 to a, 2 to e, and everything else to b, so the letters do not
      // track the kind.
      case 0:
        ((PigeonApiCookieManager.Companion) null).d(this.api, obj, reply);
        return;
      case 1:
        ((PigeonApiCookieManager.Companion) null).a(this.api, obj, reply);
        return;
      case 2:
        ((PigeonApiCookieManager.Companion) null).e(this.api, obj, reply);
        return;
      // Catches kind 3 along with any out-of-range value.
      default:
        ((PigeonApiCookieManager.Companion) null).b(this.api, obj, reply);
        return;
    }
  }
}
