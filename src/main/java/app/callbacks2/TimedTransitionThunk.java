/*
 * Bundles a timestamp, an int index, a tag and a geofence transition type. Invoke passes all four,
 * in that order, to one of two static i_2 calls.
 */
package app.callbacks2;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

public final class TimedTransitionThunk implements Function0 {
    public final int kind;
    public final int index;
    public final String tag;
    public final long timestamp;
    public final GeofenceTransitionType transitionType;

    /**
     * The kind comes last as i2, after the transition type, and the first int i is the stored
     * index. Swapping the two int arguments still compiles but changes both values.
     */
    public TimedTransitionThunk(long j, int i, String str, GeofenceTransitionType geofenceTransitionType, int i2) {
        this.kind = i2;
        this.timestamp = j;
        this.index = i;
        this.tag = str;
        this.transitionType = geofenceTransitionType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects a; anything else selects b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.i_2.a(this.timestamp, this.index, this.tag, this.transitionType);
            default:
                return com.braze.managers.i_2.b(this.timestamp, this.index, this.tag, this.transitionType);
        }
    }
}
