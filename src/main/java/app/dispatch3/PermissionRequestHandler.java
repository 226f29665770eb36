/*
 * Routes channel messages for permission requests to one of two companion routines by kind,
 * passing the stored API object, the raw message and the reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiPermissionRequest;

public final class PermissionRequestHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiPermissionRequest api;

  public PermissionRequestHandler(PigeonApiPermissionRequest pigeonApiPermissionRequest, int i) {
    this.kind = i;
    this.api = pigeonApiPermissionRequest;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      case 0:
        ((PigeonApiPermissionRequest.Companion) null).a(this.api, obj, reply);
        return;
      // Kind 0 goes to routine a above; every other value, 1 or otherwise, goes to routine b here.
      default:
        ((PigeonApiPermissionRequest.Companion) null).b(this.api, obj, reply);
        return;
    }
  }
}
