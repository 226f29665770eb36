/*
 * Offers thirty argument-free notification calls as Kotlin Function0 objects chosen by an int.
 * Selectors 0 to 14 target BrazeNotificationStyleFactory.Companion members, and the rest target
 * BrazeNotificationUtils static methods. invoke() returns the chosen call's result as Object. Each
 * instance holds only its selector, so it repeats the same call on every invoke.
 */
package app.braze.bridge;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

// Runs the argument-free call picked by selector.
public final class NoArgCall implements Function0 {
    /**
     * Not range-checked: any int is accepted, and values outside 0 to 28 fall to the default
     * branch.
     */
    public final int selector;

    public NoArgCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Reordering these cases changes what existing selector values run, so new entries belong
        // at the end, before the default.
        switch (selector) {
            case 0:
                return ((BrazeNotificationStyleFactory.Companion)null).q();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion)null).s();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion)null).o();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion)null).j();
            case 4:
                return ((BrazeNotificationStyleFactory.Companion)null).a();
            case 5:
                return ((BrazeNotificationStyleFactory.Companion)null).b();
            case 6:
                return ((BrazeNotificationStyleFactory.Companion)null).m();
            case 7:
                return ((BrazeNotificationStyleFactory.Companion)null).p();
            case 8:
                return ((BrazeNotificationStyleFactory.Companion)null).t();
            case 9:
                return ((BrazeNotificationStyleFactory.Companion)null).l();
            case 10:
                return ((BrazeNotificationStyleFactory.Companion)null).d();
            case 11:
                return ((BrazeNotificationStyleFactory.Companion)null).u();
            case 12:
                return ((BrazeNotificationStyleFactory.Companion)null).i();
            case 13:
                return ((BrazeNotificationStyleFactory.Companion)null).f();
            case 14:
                return ((BrazeNotificationStyleFactory.Companion)null).c();
            case 15:
                // From here on the targets are BrazeNotificationUtils static methods, starting
                // with selector 15.
                return BrazeNotificationUtils.a();
            case 16:
                return BrazeNotificationUtils.n();
            case 17:
                return BrazeNotificationUtils.z();
            case 18:
                return BrazeNotificationUtils.D();
            case 19:
                return BrazeNotificationUtils.m();
            case 20:
                return BrazeNotificationUtils.r0();
            case 21:
                return BrazeNotificationUtils.O();
            case 22:
                return BrazeNotificationUtils.c();
            case 23:
                return BrazeNotificationUtils.F();
            case 24:
                return BrazeNotificationUtils.c0();
            case 25:
                return BrazeNotificationUtils.A();
            case 26:
                return BrazeNotificationUtils.m0();
            case 27:
                return BrazeNotificationUtils.y();
            case 28:
                return BrazeNotificationUtils.f();
            // Selector 29 and every value outside 0 to 28 end up here.
            default:
                return BrazeNotificationUtils.B();
        }
    }
}
