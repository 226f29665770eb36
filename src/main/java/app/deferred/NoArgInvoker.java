/*
 * Turns an integer selector into a Kotlin Function0 that calls one of thirty argument-free static
 * methods and returns its result. The selector is the only state, so two instances built with the
 * same value make the same call.
 */
package app.deferred;

import com.braze.storage.r_2;
import com.braze.storage.s_2;
import com.braze.storage.v_2;
import com.braze.storage.y_2;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

/**
 * Runs the argument-free call selected by {@code kind}.
 */
public final class NoArgInvoker implements Function0 {
    /**
     * Explicit cases run from 0 to 28. 29 and every other value, negatives included, fall to
     * JsonUtils.a.
     */
    public final int kind;

    public NoArgInvoker(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors are grouped by owning class. 0 to 12 go to the storage classes r_2, s_2, v_2
        // and y_2, and 13 to 16 go to BrazeFileUtils. 17 to 22 go to BrazeImageUtils, 23 to
        // BrazeLogger, 24 and 25 to DateTimeUtils, 26 to IntentUtils, and 27 upward to JsonUtils.
        // For example, kind 18 runs BrazeImageUtils.w().
        switch (this.kind) {
            case 0:
                return r_2.f();
            case 1:
                return r_2.d();
            case 2:
                return r_2.h();
            case 3:
                return r_2.i();
            case 4:
                return r_2.j();
            case 5:
                return s_2.e();
            case 6:
                return s_2.b();
            case 7:
                return s_2.d();
            case 8:
                return s_2.a();
            case 9:
                return v_2.a();
            case 10:
                return v_2.b();
            case 11:
                return v_2.d();
            case 12:
                return y_2.b();
            case 13:
                return BrazeFileUtils.a();
            case 14:
                return BrazeFileUtils.c();
            case 15:
                return BrazeFileUtils.e();
            case 16:
                return BrazeFileUtils.g();
            case 17:
                return BrazeImageUtils.e();
            case 18:
                return BrazeImageUtils.w();
            case 19:
                return BrazeImageUtils.o();
            case 20:
                return BrazeImageUtils.a();
            case 21:
                return BrazeImageUtils.n();
            case 22:
                return BrazeImageUtils.u();
            case 23:
                return BrazeLogger.d();
            case 24:
                return DateTimeUtils.c();
            case 25:
                return DateTimeUtils.a();
            case 26:
                return IntentUtils.a();
            case 27:
                return JsonUtils.g();
            case 28:
                return JsonUtils.c();
            default:
                return JsonUtils.a();
        }
    }
}
