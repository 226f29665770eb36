/*
 * OnCompleteListener that passes a finished Task and a stored VoidResult to one of fourteen static
 * handlers chosen by index. Indices 0 to 5 target FlutterFirebaseAuthPlugin, 6 to 10 target
 * FlutterFirebaseAuthUser, and 11, 12 and everything else target FlutterFirebaseMultiFactor. The
 * listener keeps no state beyond the index and result.
 */
package firebaseauth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.FlutterFirebaseMultiFactor;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

public final class VoidResultCompleteListener implements OnCompleteListener {
  /**
   * Fixed at construction. For example, index 4 calls FlutterFirebaseAuthPlugin.P and index 9
   * calls FlutterFirebaseAuthUser.s.
   */
  public final int index;
  public final GeneratedAndroidFirebaseAuth.VoidResult result;

  public VoidResultCompleteListener(
      GeneratedAndroidFirebaseAuth.VoidResult voidResult, int i) {
    this.index = i;
    this.result = voidResult;
  }

  @Override // com.google.android.gms.tasks.OnCompleteListener
  public final void onComplete(Task task) {
    // No range check is done: 13, negative values and values above 13 all go to
    // FlutterFirebaseMultiFactor.h with the same result and task.
    switch (this.index) {
      case 0:
        FlutterFirebaseAuthPlugin.A(this.result, task);
        break;
      case 1:
        FlutterFirebaseAuthPlugin.E(this.result, task);
        break;
      case 2:
        FlutterFirebaseAuthPlugin.G(this.result, task);
        break;
      case 3:
        FlutterFirebaseAuthPlugin.L(this.result, task);
        break;
      case 4:
        FlutterFirebaseAuthPlugin.P(this.result, task);
        break;
      case 5:
        FlutterFirebaseAuthPlugin.K(this.result, task);
        break;
      case 6:
        FlutterFirebaseAuthUser.z(this.result, task);
        break;
      case 7:
        FlutterFirebaseAuthUser.B(this.result, task);
        break;
      case 8:
        FlutterFirebaseAuthUser.A(this.result, task);
        break;
      case 9:
        FlutterFirebaseAuthUser.s(this.result, task);
        break;
      case 10:
        FlutterFirebaseAuthUser.E(this.result, task);
        break;
      case 11:
        FlutterFirebaseMultiFactor.j(this.result, task);
        break;
      case 12:
        FlutterFirebaseMultiFactor.g(this.result, task);
        break;
      default:
        FlutterFirebaseMultiFactor.h(this.result, task);
        break;
    }
  }
}
