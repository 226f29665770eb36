/*
 * Holds only a kind and on invoke runs one of thirty argument-free static calls. The targets are
 * spread over eight manager classes plus the Banner and FeatureFlag model classes. The result is
 * returned unchanged as an Object, whatever type the chosen target produces.
 */
package app.callbacks2;

import com.braze.managers.s0_2;
import com.braze.managers.t0;
import com.braze.managers.y_2;
import com.braze.managers.z_2;
import com.braze.models.Banner;
import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class NoArgStaticThunk implements Function0 {
    public final int kind;

    public NoArgStaticThunk(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 call r_2, 5 calls s_2, 6 to 11 call s0_2 and 12 to 14 call t_2. Kinds 15 to
        // 20 call t0.a to t0.f in order, 21 calls v_2, 22 to 25 call y_2 and 26 and 27 call z_2.
        // Kind 28 calls Banner.b, and every other kind calls FeatureFlag.b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.r_2.e();
            case 1:
                return com.braze.managers.r_2.m();
            case 2:
                return com.braze.managers.r_2.j();
            case 3:
                return com.braze.managers.r_2.b();
            case 4:
                return com.braze.managers.r_2.c();
            case 5:
                return com.braze.managers.s_2.a();
            case 6:
                return s0_2.h();
            case 7:
                return s0_2.b();
            case 8:
                return s0_2.d();
            case 9:
                return s0_2.e();
            case 10:
                return s0_2.f();
            case 11:
                return s0_2.j();
            case 12:
                return com.braze.managers.t_2.g();
            case 13:
                return com.braze.managers.t_2.a();
            case 14:
                return com.braze.managers.t_2.i();
            case 15:
                return t0.a();
            case 16:
                return t0.b();
            case 17:
                return t0.c();
            case 18:
                return t0.d();
            case 19:
                return t0.e();
            case 20:
                return t0.f();
            case 21:
                return com.braze.managers.v_2.a();
            case 22:
                return y_2.b();
            case 23:
                return y_2.e();
            case 24:
                return y_2.c();
            case 25:
                return y_2.d();
            case 26:
                return z_2.a();
            case 27:
                return z_2.b();
            case 28:
                return Banner.b();
            default:
                return FeatureFlag.b();
        }
    }
}
