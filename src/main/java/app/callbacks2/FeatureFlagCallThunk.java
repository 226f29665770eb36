/*
 * Holds a FeatureFlag and a kind so that invoke can later pass the flag to one of three static
 * calls and return the result.
 */
package app.callbacks2;

import com.braze.managers.a0_2;
import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagCallThunk implements Function0 {
    public final int kind;
    public final FeatureFlag flag;

    public FeatureFlagCallThunk(FeatureFlag featureFlag, int i) {
        this.kind = i;
        this.flag = featureFlag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched. Kind 2 or any other value goes to the outgoing-event call.
        switch (this.kind) {
            case 0:
                return a0_2.a(this.flag);
            case 1:
                return a0_2.b(this.flag);
            default:
                return com.braze.models.outgoing.event.a_2.b(this.flag);
        }
    }
}
