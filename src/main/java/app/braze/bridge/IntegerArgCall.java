/*
 * Defers one of four calls that take a boxed Integer until invoke() is run through the Kotlin
 * Function0 interface.
 */
package app.braze.bridge;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

// Runs the call picked by selector with a boxed integer argument.
public final class IntegerArgCall implements Function0 {
    public final int selector;
    /**
     * Kept boxed and passed through unchanged, with no null check here.
     */
    public final Integer value;

    public IntegerArgCall(Integer value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeNotificationUtils.b0(value);
            case 1:
                return BrazeNotificationUtils.g0(value);
            case 2:
                return BrazeNotificationUtils.e(value);
            // Any selector except 0, 1 and 2 goes here.
            default:
                return BrazeInAppMessageManager.h0(value);
        }
    }
}
