/*
 * Forwards each message from a Flutter BasicMessageChannel, with its Reply, to one of three static
 * methods of MultiFactorTotpHostApi chosen by index, passing the stored api instance first.
 */
package firebaseauth;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

public final class MultiFactorTotpHostHandler implements BasicMessageChannel.MessageHandler {
  public final GeneratedAndroidFirebaseAuth.MultiFactorTotpHostApi api;
  public final int index;

  public MultiFactorTotpHostHandler(
      GeneratedAndroidFirebaseAuth.MultiFactorTotpHostApi multiFactorTotpHostApi, int i) {
    this.index = i;
    this.api = multiFactorTotpHostApi;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    // Index 0 calls c and 1 calls a; 2, any larger value and any negative value all call b.
    switch (this.index) {
      case 0:
        GeneratedAndroidFirebaseAuth.MultiFactorTotpHostApi.c(this.api, obj, reply);
        break;
      case 1:
        GeneratedAndroidFirebaseAuth.MultiFactorTotpHostApi.a(this.api, obj, reply);
        break;
      default:
        GeneratedAndroidFirebaseAuth.MultiFactorTotpHostApi.b(this.api, obj, reply);
        break;
    }
  }
}
