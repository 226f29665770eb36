/*
 * Binds a SessionHolder and an integer selector into a Kotlin Function0. invoke() switches on the
 * selector and passes the stored holder to one of thirteen static methods, returning that method's
 * result as is. Both fields are final, so an instance always makes the same call with the same
 * holder.
 */
package app.deferred;

import com.braze.Braze;
import com.braze.storage.p_2;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

import session.SessionHolder;

/**
 * Runs the call selected by {@code kind} with the stored holder.
 */
public final class ContextArgInvoker implements Function0 {
    public final SessionHolder context;
    /**
     * Cases 0 to 11 are explicit. Any other value, including a negative one, reaches
     * com.braze.managers.j_2.a.
     */
    public final int kind;

    /**
     * For example, new ContextArgInvoker(holder, 7).invoke() runs UriUtils.c(holder).
     */
    public ContextArgInvoker(SessionHolder context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SessionHolder context = this.context;
        switch (i) {
            case 0:
                return p_2.a(context);
            case 1:
                return ValidationUtils.e(context);
            case 2:
                return WebContentUtils.i(context);
            case 3:
                return WebContentUtils.b(context);
            case 4:
                return Braze.z1(context);
            case 5:
                return Braze.R2(context);
            case 6:
                return Braze.l(context);
            case 7:
                return UriUtils.c(context);
            case 8:
                return UriUtils.b(context);
            case 9:
                // Written in full because classes named h_2 also exist in other Braze packages
                // used by this program.
                return com.braze.communication.dust.g_2.a(context);
            case 10:
                return com.braze.communication.dust.h_2.a(context);
            case 11:
                return com.braze.communication.dust.h_2.b(context);
            default:
                return com.braze.managers.j_2.a(context);
        }
    }
}
