/*
 * Routes channel messages for the SSL-certificate API to one of five companion routines by kind,
 * handing on the stored API object, the message and the reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificate;

public final class SslCertificateHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiSslCertificate api;

  public SslCertificateHandler(PigeonApiSslCertificate pigeonApiSslCertificate, int i) {
    this.kind = i;
    this.api = pigeonApiSslCertificate;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // The letters are shuffled against the kinds: 0 calls c, 1 calls e, 2 calls b, 3 calls d.
      case 0:
        ((PigeonApiSslCertificate.Companion) null).c(this.api, obj, reply);
        return;
      case 1:
        ((PigeonApiSslCertificate.Companion) null).e(this.api, obj, reply);
        return;
      case 2:
        ((PigeonApiSslCertificate.Companion) null).b(this.api, obj, reply);
        return;
      case 3:
        ((PigeonApiSslCertificate.Companion) null).d(this.api, obj, reply);
        return;
      // Kind 4 and any value outside 0 to 3 reach routine a.
      default:
        ((PigeonApiSslCertificate.Companion) null).a(this.api, obj, reply);
        return;
    }
  }
}
