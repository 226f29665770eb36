/*
 * Function0 holding only an index. On invoke it calls one of thirty no-argument static methods
 * across the request and request framework classes and returns that method's result.
 */
package dispatch;

import com.braze.requests.i_2;
import com.braze.requests.j_2;
import com.braze.requests.k_2;
import com.braze.requests.q_2;
import com.braze.requests.r_2;
import com.braze.requests.v_2;
import com.braze.requests.w_2;
import com.braze.requests.x_2;

import kotlin.jvm.functions.Function0;

public final class NoArgRequestInvoker implements Function0 {
    /**
     * The only state, so any two instances with the same index behave identically.
     */
    public final int index;

    public NoArgRequestInvoker(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        // Targets run in class order: a_2 at 0, b_2 at 1 to 7, d_2 at 8 and 9, e at 10, f_2 at 11
        // and 12, g_2 at 13, i_2 at 14 to 16, then j_2, k_2 and q_2 at 17 to 19, r_2 at 20 and 21,
        // v_2, w_2 and x_2 at 22 to 24, and the framework classes from 25. For example, index 15
        // calls i_2.l. Index 29 or any value outside 0 to 28 reaches framework g_2.h.
        switch (this.index) {
            case 0: return com.braze.requests.a_2.g();
            case 1: return com.braze.requests.b_2.f();
            case 2: return com.braze.requests.b_2.d();
            case 3: return com.braze.requests.b_2.g();
            case 4: return com.braze.requests.b_2.h();
            case 5: return com.braze.requests.b_2.i();
            case 6: return com.braze.requests.b_2.j();
            case 7: return com.braze.requests.b_2.k();
            case 8: return com.braze.requests.d_2.b();
            case 9: return com.braze.requests.d_2.d();
            case 10: return com.braze.requests.e.l();
            case 11: return com.braze.requests.f_2.m();
            case 12: return com.braze.requests.f_2.l();
            case 13: return com.braze.requests.g_2.l();
            case 14: return i_2.n();
            case 15: return i_2.l();
            case 16: return i_2.m();
            case 17: return j_2.d();
            case 18: return k_2.l();
            case 19: return q_2.d();
            case 20: return r_2.l();
            case 21: return r_2.m();
            case 22: return v_2.l();
            case 23: return w_2.d();
            case 24: return x_2.l();
            case 25: return com.braze.requests.framework.d_2.a();
            case 26: return com.braze.requests.framework.d_2.b();
            case 27: return com.braze.requests.framework.d_2.c();
            case 28: return com.braze.requests.framework.g_2.b();
            default: return com.braze.requests.framework.g_2.h();
        }
    }
}
