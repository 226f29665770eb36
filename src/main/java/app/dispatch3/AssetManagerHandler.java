/*
 * Routes messages from a Flutter basic message channel for the asset-manager API to one of three
 * companion routines, picked by the kind fixed at construction. Each routine receives the stored
 * API object, the raw message and the reply to answer through.
 */
package app.dispatch3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager;

public final class AssetManagerHandler implements BasicMessageChannel.MessageHandler {
  public final int kind;
  public final PigeonApiFlutterAssetManager api;

  public AssetManagerHandler(PigeonApiFlutterAssetManager pigeonApiFlutterAssetManager, int i) {
    this.kind = i;
    this.api = pigeonApiFlutterAssetManager;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    switch (this.kind) {
      case 0:
        ((PigeonApiFlutterAssetManager.Companion) null).c(this.api, obj, reply);
        return;
      case 1:
        ((PigeonApiFlutterAssetManager.Companion) null).b(this.api, obj, reply);
        return;
      // Any kind other than 0 or 1 lands here, so kind 2 and any negative value both reach routine
      // a.
      default:
        ((PigeonApiFlutterAssetManager.Companion) null).a(this.api, obj, reply);
        return;
    }
  }
}
