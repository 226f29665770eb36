/*
 * Keeps a string, a boolean and a selector, and on invoke() passes the pair to a notification
 * utility or to one of two Braze calls.
 */
package app.braze.bridge;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with a string and a flag.
public final class StringBoolCall implements Function0 {
    public final int selector;
    public final String text;
    public final boolean flag;

    /**
     * The selector is the first parameter here, ahead of text and flag.
     */
    public StringBoolCall(int selector, String text, boolean flag) {
        this.selector = selector;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeNotificationUtils.r(text,flag);
            case 1:
                return Braze.H0(text,flag);
            default:
                return Braze.v1(text,flag);
        }
    }
}
