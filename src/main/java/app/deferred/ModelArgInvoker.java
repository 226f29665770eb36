/*
 * Pairs one i_2 model with an integer selector as a Kotlin Function0. invoke() forwards the model
 * to one of ten static methods, chosen by the selector, and returns that method's result.
 */
package app.deferred;

import com.braze.managers.m_2;
import com.braze.managers.z_2;
import com.braze.models.i_2;
import com.braze.storage.f0_2;
import com.braze.storage.t_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs the call selected by {@code kind} with the stored model.
 */
public final class ModelArgInvoker implements Function0 {
    public final i_2 model;
    /**
     * Values 3 through 8 all go to m_2, to methods b to g in order. 9 and every value not listed
     * reach z_2.b.
     */
    public final int kind;

    public ModelArgInvoker(i_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        i_2 model = this.model;
        switch (i) {
            case 0:
                return f0_2.c(model);
            case 1:
                return t_2.b(model);
            case 2:
                return com.braze.dispatch.h_2.a(model);
            case 3:
                return m_2.b(model);
            case 4:
                return m_2.c(model);
            case 5:
                return m_2.d(model);
            case 6:
                return m_2.e(model);
            case 7:
                return m_2.f(model);
            case 8:
                return m_2.g(model);
            default:
                return z_2.b(model);
        }
    }
}
