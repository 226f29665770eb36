/*
 * Function0 that hands a stored response model to one of three static methods chosen by index and
 * returns that method's result.
 */
package dispatch;

import com.braze.requests.v_2;
import com.braze.requests.w_2;

import kotlin.jvm.functions.Function0;

public final class ResponseInvoker implements Function0 {
    public final int index;
    public final com.braze.models.response.d_2 response;

    public ResponseInvoker(com.braze.models.response.d_2 response, int index) {
        this.index = index;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 goes to requests d_2.b and 1 to v_2.a; any other value, negatives included, goes
        // to w_2.a.
        switch (this.index) {
            case 0: return com.braze.requests.d_2.b(this.response);
            case 1: return v_2.a(this.response);
            default: return w_2.a(this.response);
        }
    }
}
