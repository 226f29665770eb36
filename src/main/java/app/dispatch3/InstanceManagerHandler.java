/*
 * Routes channel messages for the instance manager to one of two companion routines by kind.
 * Unlike the sibling handlers, it holds the instance manager itself rather than an API object, and
 * passes that along with the message and the reply.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManagerApi;

public final class InstanceManagerHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  /**
   * Handed as the first argument to both routines, and never replaced after construction.
   */
  public final AndroidWebkitLibraryPigeonInstanceManager instanceManager;

  public InstanceManagerHandler(AndroidWebkitLibraryPigeonInstanceManager androidWebkitLibraryPigeonInstanceManager, int i) {
    this.kind = i;
    this.instanceManager = androidWebkitLibraryPigeonInstanceManager;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      case 0:
        ((AndroidWebkitLibraryPigeonInstanceManagerApi.Companion) null).a(this.instanceManager, obj, reply);
        return;
      // Any kind except 0, for example 1, reaches routine b.
      default:
        ((AndroidWebkitLibraryPigeonInstanceManagerApi.Companion) null).b(this.instanceManager, obj, reply);
        return;
    }
  }
}
