/*
 * Carries one untyped payload and a kind. Invoke casts the payload to the type the chosen call
 * needs and returns that call's result. The constructor checks nothing, so the creator has to pair
 * each kind with a matching payload; a wrong pairing shows up only when invoke runs.
 */
package app.callbacks2;

import android.content.Context;

import com.braze.enums.DeviceKey;
import com.braze.managers.b0_2;
import com.braze.managers.i0_2;
import com.braze.managers.o0_2;
import com.braze.managers.s0_2;
import com.braze.managers.y_2;
import com.braze.managers.z_2;
import com.braze.models.outgoing.AttributionData;
import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;

public final class PayloadCallThunk implements Function0 {
    public final int kind;
    /**
     * This is an Object because the fourteen kinds expect different types, from a Task or Context
     * to a JSONException or DeviceKey.
     */
    public final Object payload;

    public PayloadCallThunk(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts before calling, so a payload of the wrong class makes invoke throw
        // ClassCastException, while a null payload passes every cast. The default covers kind 13
        // and any other unmatched value.
        switch (this.kind) {
            case 0:
                return com.braze.managers.b_2.a((com.braze.managers.b_2) this.payload);
            case 1:
                return b0_2.a((Task) this.payload);
            case 2:
                return com.braze.managers.h_2.a((com.braze.managers.h_2) this.payload);
            case 3:
                return i0_2.a((com.braze.models.push.a_2) this.payload);
            case 4:
                return com.braze.managers.r_2.a((com.braze.managers.r_2) this.payload);
            case 5:
                return s0_2.a((o0_2) this.payload);
            case 6:
                return s0_2.a((com.braze.events.internal.t_2) this.payload);
            case 7:
                return com.braze.managers.u_2.a((Context) this.payload);
            case 8:
                return y_2.b((com.braze.models.dust.e) this.payload);
            case 9:
                return y_2.a((com.braze.models.dust.d_2) this.payload);
            case 10:
                // The payload is cast to LinkedHashSet first, so another Set implementation such
                // as HashSet is rejected here even though the target accepts a Set.
                return z_2.a((Set) (LinkedHashSet) this.payload);
            case 11:
                return AttributionData.a((JSONException) this.payload);
            case 12:
                return com.braze.models.outgoing.g_2.a((DeviceKey) this.payload);
            default:
                return com.braze.models.outgoing.event.a_2.b((com.braze.models.o_2) this.payload);
        }
    }
}
