/*
 * Routes each message arriving on a Flutter BasicMessageChannel to one of twenty-three static
 * methods on Messages.MapsApi, picked by an integer fixed at construction. onMessage passes the
 * stored API object, the incoming message and the reply callback through unchanged, so decoding
 * the arguments and answering through reply are left to the chosen static method. Instances keep
 * no mutable state.
 */
package app.bridge3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.Messages;

public final class MapsApiMessageHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Slot number that picks the static target; 0 to 21 each have a dedicated method and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int type;
    public final Messages.MapsApi api;

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Every case forwards the same three arguments; for example type 6 calls MapsApi.a, while
        // a type of 22 or -1 reaches MapsApi.l.
        switch (this.type) {
            case 0:
                Messages.MapsApi.B(this.api, obj, reply);
                break;
            case 1:
                Messages.MapsApi.m(this.api, obj, reply);
                break;
            case 2:
                Messages.MapsApi.L(this.api, obj, reply);
                break;
            case 3:
                Messages.MapsApi.E(this.api, obj, reply);
                break;
            case 4:
                Messages.MapsApi.w(this.api, obj, reply);
                break;
            case 5:
                Messages.MapsApi.y(this.api, obj, reply);
                break;
            case 6:
                Messages.MapsApi.a(this.api, obj, reply);
                break;
            case 7:
                Messages.MapsApi.F(this.api, obj, reply);
                break;
            case 8:
                Messages.MapsApi.I(this.api, obj, reply);
                break;
            case 9:
                Messages.MapsApi.t(this.api, obj, reply);
                break;
            case 10:
                Messages.MapsApi.n(this.api, obj, reply);
                break;
            case 11:
                Messages.MapsApi.p(this.api, obj, reply);
                break;
            case 12:
                Messages.MapsApi.b(this.api, obj, reply);
                break;
            case 13:
                Messages.MapsApi.f(this.api, obj, reply);
                break;
            case 14:
                Messages.MapsApi.K(this.api, obj, reply);
                break;
            case 15:
                Messages.MapsApi.h(this.api, obj, reply);
                break;
            case 16:
                Messages.MapsApi.i(this.api, obj, reply);
                break;
            case 17:
                Messages.MapsApi.e(this.api, obj, reply);
                break;
            case 18:
                Messages.MapsApi.D(this.api, obj, reply);
                break;
            case 19:
                Messages.MapsApi.M(this.api, obj, reply);
                break;
            case 20:
                Messages.MapsApi.A(this.api, obj, reply);
                break;
            case 21:
                Messages.MapsApi.c(this.api, obj, reply);
                break;
            default:
                Messages.MapsApi.l(this.api, obj, reply);
                break;
        }
    }

    /**
     * Takes the API first and the slot second; both are stored in final fields, so an instance
     * always dispatches to the same method.
     */
    public MapsApiMessageHandler(Messages.MapsApi mapsApi, int i) {
        this.type = i;
        this.api = mapsApi;
    }
}
