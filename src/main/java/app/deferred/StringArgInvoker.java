/*
 * Holds one string and an integer selector as a Kotlin Function0. invoke() passes the string,
 * unchanged, to one of thirty static methods across Braze storage and support classes and returns
 * the result.
 */
package app.deferred;

import com.braze.storage.p_2;
import com.braze.storage.u_2;
import com.braze.storage.v_2;
import com.braze.storage.x_2;
import com.braze.storage.y_2;
import com.braze.storage.z_2;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

/**
 * Runs the call selected by {@code kind} with the stored string.
 */
public final class StringArgInvoker implements Function0 {
    public final String value;
    /**
     * Cases 0 to 28 are explicit. 29 and every other value reach ValidationUtils.a.
     */
    public final int kind;

    /**
     * For example, new StringArgInvoker(s, 17).invoke() runs BrazeLogger.g(s).
     */
    public StringArgInvoker(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String value = this.value;
        // Selectors are grouped by owner. 0 to 8 go to p_2, 9 to 13 to u_2, v_2, x_2, y_2 and z_2,
        // 14 and 15 to BrazeFileUtils, and 16 to BrazeImageUtils. 17 to 21 go to BrazeLogger, 22
        // to DateTimeUtils, 23 and 24 to JsonUtils, 25 to PermissionUtils, 26 to ReflectionUtils,
        // and 27 upward to ValidationUtils.
        switch (i) {
            case 0:
                return p_2.i(value);
            case 1:
                return p_2.j(value);
            case 2:
                return p_2.e(value);
            case 3:
                return p_2.f(value);
            case 4:
                return p_2.k(value);
            case 5:
                return p_2.h(value);
            case 6:
                return p_2.l(value);
            case 7:
                return p_2.m(value);
            case 8:
                return p_2.b(value);
            case 9:
                return u_2.a(value);
            case 10:
                // The String argument selects this one-parameter v_2.a; NoArgInvoker calls the
                // argument-free v_2.a.
                return v_2.a(value);
            case 11:
                return x_2.a(value);
            case 12:
                // Here too the String argument picks the one-parameter y_2.b, not the
                // argument-free one.
                return y_2.b(value);
            case 13:
                return z_2.a(value);
            case 14:
                return BrazeFileUtils.d(value);
            case 15:
                return BrazeFileUtils.i(value);
            case 16:
                return BrazeImageUtils.p(value);
            case 17:
                return BrazeLogger.g(value);
            case 18:
                return BrazeLogger.c(value);
            case 19:
                return BrazeLogger.e(value);
            case 20:
                return BrazeLogger.a(value);
            case 21:
                return BrazeLogger.h(value);
            case 22:
                return DateTimeUtils.b(value);
            case 23:
                return JsonUtils.b(value);
            case 24:
                return JsonUtils.e(value);
            case 25:
                return PermissionUtils.h(value);
            case 26:
                return ReflectionUtils.b(value);
            case 27:
                return ValidationUtils.k(value);
            case 28:
                return ValidationUtils.i(value);
            default:
                return ValidationUtils.a(value);
        }
    }
}
