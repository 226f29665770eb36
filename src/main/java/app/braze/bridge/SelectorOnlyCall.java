/*
 * Maps an int selector to one of thirty argument-free BrazeNotificationUtils methods and exposes
 * the chosen call through the Kotlin Function0 interface. invoke() reads only the selector, calls
 * the matching static method and returns its result as Object. No other state exists.
 */
package app.braze.bridge;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

// Runs the argument-free notification call picked by selector.
public final class SelectorOnlyCall implements Function0 {
    /**
     * None of its thirty targets is also a target in NoArgCall or MiscNoArgCall, so a selector
     * value means something different in each of the three classes.
     */
    public final int selector;

    public SelectorOnlyCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Each case label is fixed, so callers holding stored selector values keep reaching the
        // same method only as long as the labels are not renumbered.
        switch (selector) {
            case 0:
                return BrazeNotificationUtils.u0();
            case 1:
                return BrazeNotificationUtils.k();
            case 2:
                return BrazeNotificationUtils.H();
            case 3:
                return BrazeNotificationUtils.Z();
            case 4:
                return BrazeNotificationUtils.l();
            case 5:
                return BrazeNotificationUtils.N();
            case 6:
                return BrazeNotificationUtils.p0();
            case 7:
                return BrazeNotificationUtils.Y();
            case 8:
                return BrazeNotificationUtils.j();
            case 9:
                return BrazeNotificationUtils.f0();
            case 10:
                return BrazeNotificationUtils.v();
            case 11:
                return BrazeNotificationUtils.g();
            case 12:
                return BrazeNotificationUtils.h0();
            case 13:
                return BrazeNotificationUtils.i();
            case 14:
                return BrazeNotificationUtils.l0();
            case 15:
                return BrazeNotificationUtils.X();
            case 16:
                return BrazeNotificationUtils.n0();
            case 17:
                return BrazeNotificationUtils.T();
            case 18:
                return BrazeNotificationUtils.h();
            case 19:
                return BrazeNotificationUtils.C();
            case 20:
                return BrazeNotificationUtils.t0();
            case 21:
                return BrazeNotificationUtils.w();
            case 22:
                return BrazeNotificationUtils.L();
            case 23:
                return BrazeNotificationUtils.t();
            case 24:
                return BrazeNotificationUtils.o0();
            case 25:
                return BrazeNotificationUtils.J();
            case 26:
                return BrazeNotificationUtils.p();
            case 27:
                return BrazeNotificationUtils.P();
            case 28:
                return BrazeNotificationUtils.M();
            // Catches selector 29 along with every negative or larger value.
            default:
                return BrazeNotificationUtils.q0();
        }
    }
}
