/*
 * Function0 that binds a d_2 instance and a list so one of two calls on them runs later. Index 0
 * calls d_2.a and any other index calls d_2.b, each with the same two references. The list field
 * holds the caller's list itself, so additions made before invoke are seen.
 */
package dispatch;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class RequestListInvoker implements Function0 {
    public final int index;
    public final ArrayList list;
    public final com.braze.requests.d_2 requests;

    public RequestListInvoker(com.braze.requests.d_2 requests, ArrayList list, int index) {
        this.index = index;
        this.requests = requests;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: return com.braze.requests.d_2.a(this.requests, this.list);
            default: return com.braze.requests.d_2.b(this.requests, this.list);
        }
    }
}
