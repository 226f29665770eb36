/*
 * Captures one string and a kind. On invoke it passes the string to one of sixteen static calls
 * and returns the result, so a string-based call can be built now and run later through Function0.
 */
package app.callbacks2;

import com.braze.managers.k0_2;
import com.braze.managers.y_2;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class StringCallThunk implements Function0 {
    public final int kind;
    /**
     * This is the only argument any target receives; the thunk neither checks nor alters it.
     */
    public final String value;

    public StringCallThunk(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 go to manager classes, 4 and 5 to in-app message classes, and 6 to
        // BrazeProperties.e. Kinds 7 to 14 and the default all go to the outgoing event class a_2.
        // For example, kind 12 calls a_2.b, and kind 15 or any unmatched value calls a_2.j.
        switch (this.kind) {
            case 0:
                return k0_2.b(this.value);
            case 1:
                return com.braze.managers.m_2.b(this.value);
            case 2:
                return com.braze.managers.t_2.a(this.value);
            case 3:
                return y_2.b(this.value);
            case 4:
                return InAppMessageHtmlBase.o(this.value);
            case 5:
                return com.braze.models.inappmessage.b_2.a(this.value);
            case 6:
                return BrazeProperties.e(this.value);
            case 7:
                return com.braze.models.outgoing.event.a_2.n(this.value);
            case 8:
                return com.braze.models.outgoing.event.a_2.p(this.value);
            case 9:
                return com.braze.models.outgoing.event.a_2.d(this.value);
            case 10:
                return com.braze.models.outgoing.event.a_2.l(this.value);
            case 11:
                return com.braze.models.outgoing.event.a_2.f(this.value);
            case 12:
                return com.braze.models.outgoing.event.a_2.b(this.value);
            case 13:
                return com.braze.models.outgoing.event.a_2.h(this.value);
            case 14:
                return com.braze.models.outgoing.event.a_2.s(this.value);
            default:
                return com.braze.models.outgoing.event.a_2.j(this.value);
        }
    }
}
