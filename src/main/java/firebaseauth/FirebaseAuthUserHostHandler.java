/*
 * Forwards messages from a Flutter BasicMessageChannel, with their Reply, to one of fourteen
 * static methods of FirebaseAuthUserHostApi, passing the stored api instance first. The index
 * fixed at construction selects the method, and the handler does no decoding or replying itself,
 * leaving both to the chosen method.
 */
package firebaseauth;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

public final class FirebaseAuthUserHostHandler implements BasicMessageChannel.MessageHandler {
  /**
   * Shared by every handler built with it, since each call passes the same reference.
   */
  public final GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi api;
  /**
   * Final, so each instance serves exactly one operation for its whole life.
   */
  public final int index;

  public FirebaseAuthUserHostHandler(
      GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi firebaseAuthUserHostApi, int i) {
    this.index = i;
    this.api = firebaseAuthUserHostApi;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    // Index 0 calls k, 9 calls a and 12 calls m, so indices do not follow the letter order of the
    // targets. Index 13 and any value outside 0 to 12 reach method j.
    switch (this.index) {
      case 0:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.k(this.api, obj, reply);
        break;
      case 1:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.f(this.api, obj, reply);
        break;
      case 2:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.e(this.api, obj, reply);
        break;
      case 3:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.g(this.api, obj, reply);
        break;
      case 4:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.l(this.api, obj, reply);
        break;
      case 5:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.h(this.api, obj, reply);
        break;
      case 6:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.d(this.api, obj, reply);
        break;
      case 7:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.b(this.api, obj, reply);
        break;
      case 8:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.n(this.api, obj, reply);
        break;
      case 9:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.a(this.api, obj, reply);
        break;
      case 10:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.i(this.api, obj, reply);
        break;
      case 11:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.c(this.api, obj, reply);
        break;
      case 12:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.m(this.api, obj, reply);
        break;
      default:
        GeneratedAndroidFirebaseAuth.FirebaseAuthUserHostApi.j(this.api, obj, reply);
        break;
    }
  }
}
