/*
 * Function0 that passes one stored, untyped value to one of three static calls chosen by index: 0
 * to requests c_2.a, 1 to support d_2.b, and any other value to managers b0_2.a.
 */
package dispatch;

import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

public final class ObjectInvoker implements Function0 {
    public final int index;
    public final Object value;

    public ObjectInvoker(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: return com.braze.requests.c_2.a(this.value);
            case 1: return com.braze.support.d_2.b(this.value);
            default: return b0_2.a(this.value);
        }
    }
}
