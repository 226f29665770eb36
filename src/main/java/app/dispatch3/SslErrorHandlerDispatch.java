/*
 * Routes channel messages for the SSL error handler to one of two companion routines by kind,
 * passing the stored API object, message and reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler;

public final class SslErrorHandlerDispatch implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiSslErrorHandler api;

  public SslErrorHandlerDispatch(PigeonApiSslErrorHandler pigeonApiSslErrorHandler, int i) {
    this.kind = i;
    this.api = pigeonApiSslErrorHandler;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // Only kind 0 calls b; every other value, including 1, reaches routine a.
      case 0:
        ((PigeonApiSslErrorHandler.Companion) null).b(this.api, obj, reply);
        return;
      default:
        ((PigeonApiSslErrorHandler.Companion) null).a(this.api, obj, reply);
        return;
    }
  }
}
