/*
 * Function0 that passes a stored util c_2 value to requests d_2.a when the index is 0, or to
 * communication b_2.a for any other index, and returns that call's result.
 */
package dispatch;

import kotlin.jvm.functions.Function0;

public final class UtilInvoker implements Function0 {
    public final int index;
    public final com.braze.requests.util.c_2 value;

    public UtilInvoker(com.braze.requests.util.c_2 value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: return com.braze.requests.d_2.a(this.value);
            default: return com.braze.communication.b_2.a(this.value);
        }
    }
}
