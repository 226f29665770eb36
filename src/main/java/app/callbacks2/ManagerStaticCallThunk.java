/*
 * Holds nothing but a kind and, when invoked, runs one of thirty argument-free static calls across
 * several manager classes and returns the result. The caller chooses the call only by the integer
 * passed to the constructor.
 */
package app.callbacks2;

import com.braze.managers.b0_2;
import com.braze.managers.l0_2;

import kotlin.jvm.functions.Function0;

public final class ManagerStaticCallThunk implements Function0 {
    public final int kind;

    public ManagerStaticCallThunk(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 9 call b0_2, 10 to 19 call h_2, 20 and 21 call i_2, and 22 to 26 call k_2.
        // Kind 27 calls l0_2 and 28 calls m_2.A. Any other value, such as 29 or -1, runs m_2.g.
        switch (this.kind) {
            case 0:
                return b0_2.c();
            case 1:
                return b0_2.f();
            case 2:
                return b0_2.g();
            case 3:
                return b0_2.h();
            case 4:
                return b0_2.i();
            case 5:
                return b0_2.d();
            case 6:
                return b0_2.e();
            case 7:
                // Letters do not follow case order: kind 7 calls b0_2.b while kind 0 calls b0_2.c,
                // so look up the case rather than inferring it from the letter.
                return b0_2.b();
            case 8:
                return b0_2.j();
            case 9:
                return b0_2.k();
            case 10:
                return com.braze.managers.h_2.k();
            case 11:
                return com.braze.managers.h_2.h();
            case 12:
                return com.braze.managers.h_2.i();
            case 13:
                return com.braze.managers.h_2.b();
            case 14:
                return com.braze.managers.h_2.c();
            case 15:
                return com.braze.managers.h_2.g();
            case 16:
                return com.braze.managers.h_2.f();
            case 17:
                return com.braze.managers.h_2.l();
            case 18:
                return com.braze.managers.h_2.d();
            case 19:
                return com.braze.managers.h_2.n();
            case 20:
                return com.braze.managers.i_2.a();
            case 21:
                return com.braze.managers.i_2.b();
            case 22:
                return com.braze.managers.k_2.c();
            case 23:
                return com.braze.managers.k_2.a();
            case 24:
                return com.braze.managers.k_2.b();
            case 25:
                return com.braze.managers.k_2.e();
            case 26:
                return com.braze.managers.k_2.f();
            case 27:
                return l0_2.a();
            case 28:
                return com.braze.managers.m_2.A();
            default:
                return com.braze.managers.m_2.g();
        }
    }
}
