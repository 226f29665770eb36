/*
 * OnCompleteListener that hands a finished Task, together with a stored FirebaseUser and Result,
 * to one of nine static FlutterFirebaseAuthUser methods chosen by index. Two constructors accept
 * the same values in different orders. The listener itself does nothing with the task beyond
 * passing it on.
 */
package firebaseauth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

public final class UserResultCompleteListener implements OnCompleteListener {
  public final int index;
  public final FirebaseUser user;
  public final GeneratedAndroidFirebaseAuth.Result result;

  public UserResultCompleteListener(
      FirebaseUser firebaseUser, GeneratedAndroidFirebaseAuth.Result result, int i) {
    this.index = i;
    this.user = firebaseUser;
    this.result = result;
  }

  @Override // com.google.android.gms.tasks.OnCompleteListener
  public final void onComplete(Task task) {
    // Every target takes user, result and task in that order. Index 0 calls x and 3 calls G; 8 and
    // any value outside 0 to 7 call D.
    switch (this.index) {
      case 0:
        FlutterFirebaseAuthUser.x(this.user, this.result, task);
        break;
      case 1:
        FlutterFirebaseAuthUser.q(this.user, this.result, task);
        break;
      case 2:
        FlutterFirebaseAuthUser.o(this.user, this.result, task);
        break;
      case 3:
        FlutterFirebaseAuthUser.G(this.user, this.result, task);
        break;
      case 4:
        FlutterFirebaseAuthUser.p(this.user, this.result, task);
        break;
      case 5:
        FlutterFirebaseAuthUser.u(this.user, this.result, task);
        break;
      case 6:
        FlutterFirebaseAuthUser.v(this.user, this.result, task);
        break;
      case 7:
        FlutterFirebaseAuthUser.t(this.user, this.result, task);
        break;
      default:
        FlutterFirebaseAuthUser.D(this.user, this.result, task);
        break;
    }
  }

  /**
   * Same fields as the first constructor with the result parameter first. Both orders store
   * identical state, so either builds an equivalent listener.
   */
  public UserResultCompleteListener(
      GeneratedAndroidFirebaseAuth.Result result, FirebaseUser firebaseUser, int i) {
    this.index = i;
    this.result = result;
    this.user = firebaseUser;
  }
}
