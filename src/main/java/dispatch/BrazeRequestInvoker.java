package dispatch;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestInvoker implements Function0 {
    public final int index;
    public final com.braze.requests.b_2 request;

    public BrazeRequestInvoker(com.braze.requests.b_2 request, int index) {
        this.index = index;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 picks c and index 1 picks b; any other value, including a negative one, falls
        // through to a.
        switch (this.index) {
            case 0: return com.braze.requests.b_2.c(this.request);
            case 1: return com.braze.requests.b_2.b(this.request);
            default: return com.braze.requests.b_2.a(this.request);
        }
    }
}
