/*
 * Stores only an integer kind and, on invoke, makes one of thirty argument-free calls and returns
 * the result, so one class stands for many different deferred calls. Kinds 0 to 17 call static
 * methods on the geofence manager class, and 18 to 22 go through its Companion type. Kinds 23 to
 * 28 and the default reach other manager classes.
 */
package app.callbacks2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.a0_2;

import kotlin.jvm.functions.Function0;

public final class ManagerCallThunk implements Function0 {
    /**
     * This is final and set only in the constructor, so a given instance performs the same call
     * every time it is invoked.
     */
    public final int kind;

    public ManagerCallThunk(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, kind 12 returns BrazeGeofenceManager.f(). Kind 29, or any value outside 0
        // to 28, goes to b_2.b().
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.A();
            case 1:
                return BrazeGeofenceManager.a();
            case 2:
                return BrazeGeofenceManager.z();
            case 3:
                return BrazeGeofenceManager.l();
            case 4:
                return BrazeGeofenceManager.r();
            case 5:
                return BrazeGeofenceManager.F();
            case 6:
                return BrazeGeofenceManager.m();
            case 7:
                return BrazeGeofenceManager.v();
            case 8:
                return BrazeGeofenceManager.n();
            case 9:
                return BrazeGeofenceManager.D();
            case 10:
                return BrazeGeofenceManager.C();
            case 11:
                return BrazeGeofenceManager.t();
            case 12:
                return BrazeGeofenceManager.f();
            case 13:
                return BrazeGeofenceManager.q();
            case 14:
                return BrazeGeofenceManager.w();
            case 15:
                return BrazeGeofenceManager.k();
            case 16:
                return BrazeGeofenceManager.E();
            case 17:
                return BrazeGeofenceManager.B();
            case 18:
                return ((BrazeGeofenceManager.Companion) null).h();
            case 19:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 20:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 21:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 22:
                return ((BrazeGeofenceManager.Companion) null).f();
            case 23:
                // Kinds 23 and 29 each make the only call into their class, a_2 and b_2. Kinds 24
                // to 28 all call into a0_2.
                return com.braze.managers.a_2.b();
            case 24:
                return a0_2.i();
            case 25:
                return a0_2.e();
            case 26:
                return a0_2.d();
            case 27:
                return a0_2.j();
            case 28:
                return a0_2.b();
            default:
                return com.braze.managers.b_2.b();
        }
    }
}
