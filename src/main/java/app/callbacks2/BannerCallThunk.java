/*
 * Wraps one of four static calls that each take the captured Banner behind the no-argument
 * Function0 interface, so the call can run later; the kind fixed in the constructor picks which
 * call runs.
 */
package app.callbacks2;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerCallThunk implements Function0 {
    public final int kind;
    public final Banner banner;

    public BannerCallThunk(Banner banner, int i) {
        this.kind = i;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 map to a, b and c. Any other value, including 3, negatives and anything
        // larger, falls through to d.
        switch (this.kind) {
            case 0:
                return com.braze.managers.h_2.a(this.banner);
            case 1:
                return com.braze.managers.h_2.b(this.banner);
            case 2:
                return com.braze.managers.h_2.c(this.banner);
            default:
                return com.braze.managers.h_2.d(this.banner);
        }
    }
}
