/*
 * Selects, by a kind fixed at construction, one of thirty static calls that take no arguments, and
 * returns their result. Kinds 0 to 22 all target m_2, 23 and 24 target n, and 25 and 26 target
 * n0_2. Kinds 27, 28 and the default each go to a different single-method class. Nothing but the
 * kind is stored, so two instances with the same kind behave the same.
 */
package app.callbacks2;

import com.braze.managers.n0_2;

import kotlin.jvm.functions.Function0;

public final class NoArgCallThunk implements Function0 {
    public final int kind;

    public NoArgCallThunk(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, kind 17 returns m_2.a() and kind 9 returns m_2.e(). Kind 30, or any
        // negative value, misses every case and returns q_2.a().
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.r();
            case 1:
                return com.braze.managers.m_2.n();
            case 2:
                return com.braze.managers.m_2.u();
            case 3:
                return com.braze.managers.m_2.h();
            case 4:
                return com.braze.managers.m_2.B();
            case 5:
                return com.braze.managers.m_2.s();
            case 6:
                return com.braze.managers.m_2.t();
            case 7:
                return com.braze.managers.m_2.v();
            case 8:
                return com.braze.managers.m_2.D();
            case 9:
                return com.braze.managers.m_2.e();
            case 10:
                return com.braze.managers.m_2.b();
            case 11:
                return com.braze.managers.m_2.y();
            case 12:
                return com.braze.managers.m_2.c();
            case 13:
                return com.braze.managers.m_2.x();
            case 14:
                return com.braze.managers.m_2.i();
            case 15:
                return com.braze.managers.m_2.j();
            case 16:
                return com.braze.managers.m_2.E();
            case 17:
                return com.braze.managers.m_2.a();
            case 18:
                return com.braze.managers.m_2.p();
            case 19:
                return com.braze.managers.m_2.q();
            case 20:
                return com.braze.managers.m_2.k();
            case 21:
                return com.braze.managers.m_2.l();
            case 22:
                return com.braze.managers.m_2.m();
            case 23:
                // Here the target class is n, not n0_2, which kinds 25 and 26 use.
                return com.braze.managers.n.c();
            case 24:
                return com.braze.managers.n.d();
            case 25:
                return n0_2.a();
            case 26:
                return n0_2.b();
            case 27:
                return com.braze.managers.o_2.a();
            case 28:
                return com.braze.managers.p_2.a();
            default:
                return com.braze.managers.q_2.a();
        }
    }
}
