/*
 * Routes channel messages for the SSL-error API to one of two companion routines by kind,
 * forwarding the stored API object, message and reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslError;

public final class SslErrorMessageHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiSslError api;

  public SslErrorMessageHandler(PigeonApiSslError pigeonApiSslError, int i) {
    this.kind = i;
    this.api = pigeonApiSslError;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // Kind 0 calls b, and any other kind falls through to a.
      case 0:
        ((PigeonApiSslError.Companion) null).b(this.api, obj, reply);
        return;
      default:
        ((PigeonApiSslError.Companion) null).a(this.api, obj, reply);
        return;
    }
  }
}
