/*
 * Routes channel messages for HTTP authentication to one of three companion routines by kind,
 * passing the stored API object, the message and the reply through unchanged.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiHttpAuthHandler;

public final class HttpAuthHandlerDispatch implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiHttpAuthHandler api;

  public HttpAuthHandlerDispatch(PigeonApiHttpAuthHandler pigeonApiHttpAuthHandler, int i) {
    this.kind = i;
    this.api = pigeonApiHttpAuthHandler;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // Kind 0 calls b and kind 1 calls c; every other value, such as 2, falls to routine a below.
      case 0:
        ((PigeonApiHttpAuthHandler.Companion) null).b(this.api, obj, reply);
        return;
      case 1:
        ((PigeonApiHttpAuthHandler.Companion) null).c(this.api, obj, reply);
        return;
      default:
        ((PigeonApiHttpAuthHandler.Companion) null).a(this.api, obj, reply);
        return;
    }
  }
}
