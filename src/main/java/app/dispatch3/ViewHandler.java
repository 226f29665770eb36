/*
 * Routes channel messages for the view API to one of six companion routines by kind, passing the
 * stored API object, the raw message and the reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiView;

public final class ViewHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiView api;

  public ViewHandler(PigeonApiView pigeonApiView, int i) {
    this.kind = i;
    this.api = pigeonApiView;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      // The mapping is 0 to f, 1 to d, 2 to b, 3 to a and 4 to c, so a letter cannot be read from
      // its kind.
      case 0:
        ((PigeonApiView.Companion) null).f(this.api, obj, reply);
        return;
      case 1:
        ((PigeonApiView.Companion) null).d(this.api, obj, reply);
        return;
      case 2:
        ((PigeonApiView.Companion) null).b(this.api, obj, reply);
        return;
      case 3:
        ((PigeonApiView.Companion) null).a(this.api, obj, reply);
        return;
      case 4:
        ((PigeonApiView.Companion) null).c(this.api, obj, reply);
        return;
      // Kind 5 and every unmatched value reach routine e.
      default:
        ((PigeonApiView.Companion) null).e(this.api, obj, reply);
        return;
    }
  }
}
