/*
 * OnCompleteListener that routes a finished Task, together with the Result it relates to, to one
 * of eighteen static handlers in the Flutter Firebase auth plugin, user and multi-factor classes.
 * Only the index fixed at construction selects the handler. The listener keeps no other state and
 * returns nothing, so any answer to the Result comes from the chosen handler.
 */
package firebaseauth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.FlutterFirebaseMultiFactor;
import io.flutter.plugins.firebase.auth.FlutterFirebaseTotpMultiFactor;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

public final class AuthResultCompleteListener implements OnCompleteListener {
  /**
   * Values 0 to 9 go to FlutterFirebaseAuthPlugin, 10 to 14 to FlutterFirebaseAuthUser, 15 and 16
   * to FlutterFirebaseMultiFactor, and anything else to FlutterFirebaseTotpMultiFactor.
   */
  public final int index;
  public final GeneratedAndroidFirebaseAuth.Result result;

  public AuthResultCompleteListener(
      GeneratedAndroidFirebaseAuth.Result result, int i) {
    this.index = i;
    this.result = result;
  }

  @Override // com.google.android.gms.tasks.OnCompleteListener
  public final void onComplete(Task task) {
    // There is no range check. Index 17, a negative index or one above 17 all reach
    // FlutterFirebaseTotpMultiFactor.d, so a mistyped index still runs a handler. For example,
    // index 12 calls FlutterFirebaseAuthUser.r with the stored result and the task.
    switch (this.index) {
      case 0:
        FlutterFirebaseAuthPlugin.N(this.result, task);
        break;
      case 1:
        FlutterFirebaseAuthPlugin.F(this.result, task);
        break;
      case 2:
        FlutterFirebaseAuthPlugin.x(this.result, task);
        break;
      case 3:
        FlutterFirebaseAuthPlugin.B(this.result, task);
        break;
      case 4:
        FlutterFirebaseAuthPlugin.D(this.result, task);
        break;
      case 5:
        FlutterFirebaseAuthPlugin.I(this.result, task);
        break;
      case 6:
        FlutterFirebaseAuthPlugin.z(this.result, task);
        break;
      case 7:
        FlutterFirebaseAuthPlugin.O(this.result, task);
        break;
      case 8:
        FlutterFirebaseAuthPlugin.J(this.result, task);
        break;
      case 9:
        FlutterFirebaseAuthPlugin.y(this.result, task);
        break;
      case 10:
        FlutterFirebaseAuthUser.C(this.result, task);
        break;
      case 11:
        FlutterFirebaseAuthUser.w(this.result, task);
        break;
      case 12:
        FlutterFirebaseAuthUser.r(this.result, task);
        break;
      case 13:
        FlutterFirebaseAuthUser.H(this.result, task);
        break;
      case 14:
        FlutterFirebaseAuthUser.y(this.result, task);
        break;
      case 15:
        FlutterFirebaseMultiFactor.i(this.result, task);
        break;
      case 16:
        FlutterFirebaseMultiFactor.k(this.result, task);
        break;
      default:
        FlutterFirebaseTotpMultiFactor.d(this.result, task);
        break;
    }
  }
}
