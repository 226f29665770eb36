/*
 * Dispatches messages from a Flutter BasicMessageChannel to one of sixteen static methods on
 * Messages.MapsInspectorApi, chosen by an integer set at construction. The stored inspector API,
 * the raw message and the reply callback are handed over unchanged, leaving decoding and replying
 * to the selected method, and the instance itself holds no mutable state.
 */
package app.bridge3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.Messages;

public final class MapsInspectorMessageHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Values 0 to 14 map to their own method; any other value, including negatives, goes to the
     * default case.
     */
    public final int type;
    public final Messages.MapsInspectorApi api;

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // For example type 9 calls MapsInspectorApi.J, and type 15 is the first positive value
        // routed to MapsInspectorApi.k.
        switch (this.type) {
            case 0:
                Messages.MapsInspectorApi.g(this.api, obj, reply);
                break;
            case 1:
                Messages.MapsInspectorApi.v(this.api, obj, reply);
                break;
            case 2:
                Messages.MapsInspectorApi.x(this.api, obj, reply);
                break;
            case 3:
                Messages.MapsInspectorApi.o(this.api, obj, reply);
                break;
            case 4:
                Messages.MapsInspectorApi.r(this.api, obj, reply);
                break;
            case 5:
                Messages.MapsInspectorApi.C(this.api, obj, reply);
                break;
            case 6:
                Messages.MapsInspectorApi.j(this.api, obj, reply);
                break;
            case 7:
                Messages.MapsInspectorApi.H(this.api, obj, reply);
                break;
            case 8:
                Messages.MapsInspectorApi.u(this.api, obj, reply);
                break;
            case 9:
                Messages.MapsInspectorApi.J(this.api, obj, reply);
                break;
            case 10:
                Messages.MapsInspectorApi.d(this.api, obj, reply);
                break;
            case 11:
                Messages.MapsInspectorApi.z(this.api, obj, reply);
                break;
            case 12:
                Messages.MapsInspectorApi.N(this.api, obj, reply);
                break;
            case 13:
                Messages.MapsInspectorApi.q(this.api, obj, reply);
                break;
            case 14:
                Messages.MapsInspectorApi.s(this.api, obj, reply);
                break;
            default:
                Messages.MapsInspectorApi.k(this.api, obj, reply);
                break;
        }
    }

    /**
     * Parameter order is API then slot; both fields are final, so each instance serves exactly one
     * method for its whole life.
     */
    public MapsInspectorMessageHandler(Messages.MapsInspectorApi mapsInspectorApi, int i) {
        this.type = i;
        this.api = mapsInspectorApi;
    }
}
