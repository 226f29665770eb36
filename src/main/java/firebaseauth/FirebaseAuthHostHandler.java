/*
 * Receives messages from a Flutter BasicMessageChannel and forwards each one, with its Reply, to
 * one of twenty-three static methods of FirebaseAuthHostApi, passing the stored api instance
 * along. Each instance is bound to one index, so serving several operations takes several handlers
 * built with different indices. The handler adds no decoding, checks or reply of its own: the
 * chosen method receives the raw message object and the Reply it must answer.
 */
package firebaseauth;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

public final class FirebaseAuthHostHandler implements BasicMessageChannel.MessageHandler {
  /**
   * The instance the static methods act on, passed unchanged as their first argument, so handlers
   * built with the same api share its state.
   */
  public final GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi api;
  /**
   * Selects the target method, and is final, so a handler can never be retargeted after
   * construction.
   */
  public final int index;

  public FirebaseAuthHostHandler(
      GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi firebaseAuthHostApi, int i) {
    this.index = i;
    this.api = firebaseAuthHostApi;
  }

  @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
  public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
    // Targets are not in letter order. For example, index 8 calls b(api, obj, reply) and index 11
    // calls a, so the index of a method cannot be inferred from its name. Index 22 and any value
    // outside 0 to 21 reach method i, which means an unplanned index still triggers a real
    // operation.
    switch (this.index) {
      case 0:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.o(this.api, obj, reply);
        break;
      case 1:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.m(this.api, obj, reply);
        break;
      case 2:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.h(this.api, obj, reply);
        break;
      case 3:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.t(this.api, obj, reply);
        break;
      case 4:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.w(this.api, obj, reply);
        break;
      case 5:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.r(this.api, obj, reply);
        break;
      case 6:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.l(this.api, obj, reply);
        break;
      case 7:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.s(this.api, obj, reply);
        break;
      case 8:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.b(this.api, obj, reply);
        break;
      case 9:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.q(this.api, obj, reply);
        break;
      case 10:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.c(this.api, obj, reply);
        break;
      case 11:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.a(this.api, obj, reply);
        break;
      case 12:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.g(this.api, obj, reply);
        break;
      case 13:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.e(this.api, obj, reply);
        break;
      case 14:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.k(this.api, obj, reply);
        break;
      case 15:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.n(this.api, obj, reply);
        break;
      case 16:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.j(this.api, obj, reply);
        break;
      case 17:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.u(this.api, obj, reply);
        break;
      case 18:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.f(this.api, obj, reply);
        break;
      case 19:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.d(this.api, obj, reply);
        break;
      case 20:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.v(this.api, obj, reply);
        break;
      case 21:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.p(this.api, obj, reply);
        break;
      default:
        GeneratedAndroidFirebaseAuth.FirebaseAuthHostApi.i(this.api, obj, reply);
        break;
    }
  }
}
