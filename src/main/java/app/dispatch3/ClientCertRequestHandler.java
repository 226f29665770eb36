/*
 * Routes channel messages for client-certificate requests to one of three companion routines by
 * kind, passing along the stored API object, the message and the reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiClientCertRequest;

public final class ClientCertRequestHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiClientCertRequest api;

  public ClientCertRequestHandler(PigeonApiClientCertRequest pigeonApiClientCertRequest, int i) {
    this.kind = i;
    this.api = pigeonApiClientCertRequest;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // The letters do not follow kind order: 0 calls c, 1 calls a and the default calls b.
      case 0:
        ((PigeonApiClientCertRequest.Companion) null).c(this.api, obj, reply);
        return;
      case 1:
        ((PigeonApiClientCertRequest.Companion) null).a(this.api, obj, reply);
        return;
      // Reached by kind 2 and by any other value outside 0 and 1.
      default:
        ((PigeonApiClientCertRequest.Companion) null).b(this.api, obj, reply);
        return;
    }
  }
}
