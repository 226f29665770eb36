/*
 * Receives the answer to an outgoing message on a Flutter BasicMessageChannel and passes it, with
 * a VoidResult and a channel name captured at construction, to one of fifteen static methods on
 * Messages.MapsCallbackApi picked by an integer. The selected method gets the result object, the
 * channel name and the raw reply, in that order, so completing the result with success or failure
 * happens there rather than in this class.
 */
package app.bridge3;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.googlemaps.Messages;

public final class VoidReplyHandler implements BasicMessageChannel.Reply {
    public final int type;
    /**
     * Channel name handed to the static method alongside each reply.
     */
    public final String channelName;
    /**
     * Result object that the chosen static method receives as its first argument.
     */
    public final Messages.VoidResult result;

    @Override
    public final void reply(Object obj) {
        // Types 0 to 13 have their own method; 14 and every other value, negatives included, reach
        // MapsCallbackApi.n.
        switch (this.type) {
            case 0:
                Messages.MapsCallbackApi.i(this.result, this.channelName, obj);
                break;
            case 1:
                Messages.MapsCallbackApi.l(this.result, this.channelName, obj);
                break;
            case 2:
                Messages.MapsCallbackApi.k(this.result, this.channelName, obj);
                break;
            case 3:
                Messages.MapsCallbackApi.f(this.result, this.channelName, obj);
                break;
            case 4:
                Messages.MapsCallbackApi.o(this.result, this.channelName, obj);
                break;
            case 5:
                Messages.MapsCallbackApi.g(this.result, this.channelName, obj);
                break;
            case 6:
                Messages.MapsCallbackApi.p(this.result, this.channelName, obj);
                break;
            case 7:
                Messages.MapsCallbackApi.h(this.result, this.channelName, obj);
                break;
            case 8:
                Messages.MapsCallbackApi.d(this.result, this.channelName, obj);
                break;
            case 9:
                Messages.MapsCallbackApi.c(this.result, this.channelName, obj);
                break;
            case 10:
                Messages.MapsCallbackApi.m(this.result, this.channelName, obj);
                break;
            case 11:
                Messages.MapsCallbackApi.e(this.result, this.channelName, obj);
                break;
            case 12:
                Messages.MapsCallbackApi.a(this.result, this.channelName, obj);
                break;
            case 13:
                Messages.MapsCallbackApi.j(this.result, this.channelName, obj);
                break;
            default:
                Messages.MapsCallbackApi.n(this.result, this.channelName, obj);
                break;
        }
    }

    /**
     * Constructor order is result, name, slot, unlike the field order; all three are final.
     */
    public VoidReplyHandler(Messages.VoidResult voidResult, String str, int i) {
        this.type = i;
        this.result = voidResult;
        this.channelName = str;
    }
}
