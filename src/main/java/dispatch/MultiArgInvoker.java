/*
 * Stores three untyped arguments and an index, then on invoke casts them to the types the selected
 * static call expects and returns that call's result. Two constructors fix the index, at 3 and 6,
 * and the third takes it explicitly. The seven targets span request d_2, Braze, communication and
 * CachedConfigurationProvider.
 */
package dispatch;

import com.braze.Braze;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.enums.GeofenceTransitionType;
import com.braze.events.IValueCallback;
import com.braze.models.inappmessage.InAppMessageBase;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiArgInvoker implements Function0 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int index;

    /**
     * Fixes index 6, which the default branch serves by calling CachedConfigurationProvider.c with
     * arg1, arg2 and arg3 in that order.
     */
    public MultiArgInvoker(com.braze.configuration.d_2 arg1, String arg2, Object arg3) {
        this.index = 6;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The second parameter is stored in arg3 and the third in arg2. This matches invoke, which in
     * cases 0 to 2, 4 and 5 passes arg1, arg3 and arg2 in that order, so callers give arguments in
     * call order.
     */
    public MultiArgInvoker(Object arg1, Object arg3, Object arg2, int index) {
        this.index = index;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    /**
     * Fixes index 3, which case 3 serves by passing arg2, arg1 and arg3 to Braze.A0 as string,
     * transition type and instance.
     */
    public MultiArgInvoker(String arg2, GeofenceTransitionType arg1, Braze arg3) {
        this.index = 3;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The casts are checked only here, so an index that does not match the stored types fails
        // with ClassCastException when invoke runs, not at construction.
        switch (this.index) {
            case 0:
                return com.braze.requests.d_2.a((com.braze.requests.d_2) this.arg1, (JSONArray) this.arg3, (String) this.arg2);
            case 1:
                return com.braze.requests.d_2.a((com.braze.requests.d_2) this.arg1, (com.braze.models.response.c_2) this.arg3, (String) this.arg2);
            case 2:
                return com.braze.requests.d_2.a((com.braze.requests.d_2) this.arg1, (InAppMessageBase) this.arg3, (String) this.arg2);
            case 3:
                return Braze.A0((String) this.arg2, (GeofenceTransitionType) this.arg1, (Braze) this.arg3);
            case 4:
                return Braze.I0((List) this.arg1, (Braze) this.arg3, (IValueCallback) this.arg2);
            case 5:
                return com.braze.communication.e.a((com.braze.requests.util.c_2) this.arg1, (HashMap) this.arg3, (JSONObject) this.arg2);
            default:
                return CachedConfigurationProvider.c((com.braze.configuration.d_2) this.arg1, (String) this.arg2, this.arg3);
        }
    }
}
