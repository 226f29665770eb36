/*
 * Routes channel messages for the certificate distinguished-name API to one of four companion
 * routines by kind, passing the stored API object, message and reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificateDName;

public final class SslCertificateNameHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiSslCertificateDName api;

  public SslCertificateNameHandler(PigeonApiSslCertificateDName pigeonApiSslCertificateDName, int i) {
    this.kind = i;
    this.api = pigeonApiSslCertificateDName;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // Here the letters follow kind order, so 0 calls a, 1 calls b and 2 calls c.
      case 0:
        ((PigeonApiSslCertificateDName.Companion) null).a(this.api, obj, reply);
        return;
      case 1:
        ((PigeonApiSslCertificateDName.Companion) null).b(this.api, obj, reply);
        return;
      case 2:
        ((PigeonApiSslCertificateDName.Companion) null).c(this.api, obj, reply);
        return;
      // Kind 3 and any other unmatched value call d.
      default:
        ((PigeonApiSslCertificateDName.Companion) null).d(this.api, obj, reply);
        return;
    }
  }
}
